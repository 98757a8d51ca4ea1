/*
 * Shows the logged-in user's custom shares in a grid, with an empty-state layout when there are
 * none, and lets the user add, edit, delete, preview and share them. reqDate loads the list from
 * the server into listInfos. The adapter holds that same list, so clearing it, refilling it and
 * calling notifyDataSetChanged updates the grid. Adding and editing open ActivityAddShare for a
 * result, and any return with that request code reloads the list, as does a successful delete. The
 * adapter is given this fragment along with the list.
 */
package com.solmevex.knowing_weather.ui.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.share.PackShareDelDown;
import com.solmevex.knowing_weather.net.pack.share.PackShareDelUp;
import com.solmevex.knowing_weather.net.pack.share.PackShareListDown;
import com.solmevex.knowing_weather.net.pack.share.PackShareListUp;
import com.solmevex.knowing_weather.net.pack.share.ShareListInfo;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.activity.share.ActivityAddShare;
import com.solmevex.knowing_weather.ui.adapter.share.AdapterUserShare;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.dialog.DialogDelShare;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.utils.ShareZdyTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：回显 自定义分享
 */
public class FragmentShare extends BaseFragment {

    /**
     * 新增/编辑自定义分享的请求码
     */
    private static final int REQUEST_CODE_SHARE_ADD = 10034;

    private ImageView iv_share_add;
    private DialogLogin dialogLogin;
    /**
     * 存储列表
     */
    public List<ShareListInfo> listInfos = new ArrayList<>();
    /**
     * Empty-state layout, shown instead of the grid when nothing is loaded or the user has no
     * cached info.
     */
    private ConstraintLayout cons_share_null;
    private GridView grid_column;
    /**
     * Built once over listInfos itself, so the list must be changed in place and never replaced.
     */
    private AdapterUserShare adapterUserShare;
    private DialogDelShare dialogDelShare;
    /**
     * Id of the share awaiting delete confirmation. The dialog listener is created only once and
     * reads this field when the button is pressed.
     */
    private String ids = "";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_share, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come before initData because reqDate uses adapterUserShare and
        // cons_share_null.
        initView();
        initData();
        initEvent();
        initDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list is reloaded when the fragment becomes visible again.
        if (!hidden) {
            //重载一次
            reqDate();
        }
    }

    private void initView() {
        cons_share_null = findViewById(R.id.cons_share_null);
        iv_share_add = findViewById(R.id.iv_share_add);
        grid_column = findViewById(R.id.grid_column);
        adapterUserShare = new AdapterUserShare(getActivity(), FragmentShare.this, listInfos);
        grid_column.setAdapter(adapterUserShare);
    }

    private void initEvent() {
        iv_share_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At most five shares are allowed. With 4 stored, the add screen opens with id
                // "00"; with 5, a toast is shown instead. The count is whatever listInfos last
                // held.
                if (listInfos.size() < 5) {
                    Intent intent = new Intent(getActivity(), ActivityAddShare.class);
                    intent.putExtra("id", "00");
                    // Started from the fragment rather than the activity, so the result comes back
                    // to this fragment's onActivityResult.
                    FragmentShare.this.startActivityForResult(intent, REQUEST_CODE_SHARE_ADD);
                } else {
                    Toast.makeText(getContext(), "已达上限个数！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initDialog() {
        dialogLogin = new DialogLogin(getActivity(), new DialogFactory.DialogListener() {
            @Override
            public void click(String content) {
                dialogLogin.dismiss();
                if (content.equals("登录")) {
                    Intent intent = new Intent(getActivity(), ActivityLogin.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the add or edit screen reloads the list.
        if (requestCode == REQUEST_CODE_SHARE_ADD) {
            //重新请求
            reqDate();
        }
    }

    public void initData() {
        reqDate();
    }

    private void reqDate() {
        // The shared ZtqNetTool instance is set to "list" before this request and to "delete"
        // before the delete request, so each request is preceded by its own path.
        ZtqNetTool.getInstance().setPath("list");
        if (UserInfoTool.getUserInfo() != null) {
            PackShareListUp up = new PackShareListUp();
            up.getNetData(new RxCallbackAdapter<PackShareListDown>() {
                @Override
                public void onNext(PackShareListDown down) {
                    super.onNext(down);
                    // A null reply or an empty shareList shows the empty state but leaves
                    // listInfos as it was, so the add limit still counts the earlier entries.
                    if (down != null && down.shareList.size() > 0) {
                        //存在自定义
                        grid_column.setVisibility(View.VISIBLE);
                        cons_share_null.setVisibility(View.GONE);
                        //清空
                        listInfos.clear();
                        // Cleared and refilled in place, so the adapter, which holds this same
                        // list, shows the new rows after notifyDataSetChanged.
                        listInfos.addAll(down.shareList);
                        adapterUserShare.notifyDataSetChanged();
                    } else {
                        grid_column.setVisibility(View.GONE);
                        cons_share_null.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            //清空
            listInfos.clear();
            // With no user info, the list is emptied and the empty state is shown without any
            // request.
            adapterUserShare.notifyDataSetChanged();
            cons_share_null.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除按钮
     *
     * @param info 数据源
     */
    public void delShare(ShareListInfo info) {
        // The id is kept in a field because the dialog and its listener are built only on the
        // first call. Later calls reuse them, and the listener reads the latest id.
        ids = info.id;
        if (dialogDelShare == null) {
            dialogDelShare = new DialogDelShare(getActivity(), new DialogFactory.DialogListener() {
                @Override
                public void click(String content) {
                    // Only "确定" sends the delete; the dialog is dismissed afterwards whichever
                    // button was pressed.
                    if (content.equals("确定")) {
                        ZtqNetTool.getInstance().setPath("delete");
                        PackShareDelUp up = new PackShareDelUp();
                        up.id = ids;
                        up.getNetData(new RxCallbackAdapter<PackShareDelDown>() {
                            @Override
                            public void onNext(PackShareDelDown down) {
                                super.onNext(down);
                                if (down != null) {
                                    // A result of "1" counts as success and reloads the list; any
                                    // other result shows the server's msg; a null reply shows
                                    // nothing.
                                    if (down.result.equals("1")) {
                                        //删除成功
                                        showToast("删除成功");
                                        //删除成功  重载一次
                                        reqDate();
                                    } else {
                                        showToast(down.msg);
                                    }
                                }
                            }
                        });
                    }
                    dialogDelShare.dismiss();
                }
            });
        }
        dialogDelShare.show();
    }

    /**
     * 分享
     *
     * @param info 数据源
     */
    public void shareShare(ShareListInfo info) {
        String shareTitle = "知天气-自定义分享";
        String shareUrl = info.web_url;
        String shareText = ""; //分享内容
        String snText = ""; //地区名称
        // When the city and county names are equal, only one is used; otherwise they are joined
        // with no separator. City A with county B gives "AB", and city A with county A gives "A".
        if (info.city_name.equals(info.county_name)) {
            snText = info.city_name;
        } else {
            snText = info.city_name + info.county_name;
        }
        //拼接时间、天气、温度
        String weatherText = info.time_str + " " + info.weather_desc + " " + info.min_temp + "℃~" + info.max_temp + "℃";
        // Example: time_str "T", weather_desc "D", min_temp 12 and max_temp 20 give "T D 12℃~20℃",
        // appended straight after the place name with no space.
        shareText = snText + weatherText;


        // The title is fixed, and the link is the item's web_url, the same page startAct opens for
        // preview.
        ShareZdyTool.builder()
                .setShareTitle(shareTitle)
                .setShareUrl(shareUrl)
                .setShareText(shareText)
                .build()
                .show(getContext());
    }

    /**
     * 编辑
     *
     * @param info 数据源
     */
    public void editShare(ShareListInfo info) {
        Intent intent = new Intent(getActivity(), ActivityAddShare.class);
        // Passing the item's id, rather than the "00" the add button sends, opens the same screen
        // for that share. The shared request code makes the return reload the list.
        intent.putExtra("id", info.id);
        startActivityForResult(intent, REQUEST_CODE_SHARE_ADD);
    }

    public void startAct(ShareListInfo info) {
        // Preview loads the same web_url that shareShare sends, so the previewed page is the
        // shared one.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title", "预览");
        intent.putExtra("url", info.web_url);
        startActivity(intent);
    }
}
