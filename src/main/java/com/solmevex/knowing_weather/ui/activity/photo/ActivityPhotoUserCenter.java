/*
 * Shows the logged-in user's own photos in a list under a header with their name and avatar, and
 * lets them add, open or delete photos or log out. initList builds the header, adapter and
 * listeners; after that, reqCenterData fetches the photo list from the server and refills
 * photoList in place. It does this on create and again on every resume. Image taps either open
 * TakePhotoTool, whose result leads to ActivityPhotoSubmit, or open ActivityPhotoDetail with the
 * whole list. Delete taps pass through a confirm dialog and a server delete before the row is
 * removed here. Logout clears the stored user and finishes with RESULT_OK, as every finish does.
 */
package com.solmevex.knowing_weather.ui.activity.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoCenterDown;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoCenterUp;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoDeleteItemDown;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoDeleteItemUp;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoSingle;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.photo.AdapterPhotoCenter;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.TakePhotoTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 随手拍-个人中心
 */
public class ActivityPhotoUserCenter extends BaseTitleActivity {

    // 退出按钮
    private Button rightbtn_ok;
    // 列表数据
    private List<PackPhotoSingle> photoList = new ArrayList<PackPhotoSingle>();
    // 列表上方头部view
    private View viewHead;

    /**
     * Built in initList around photoList; the network callbacks call notifyDataSetChanged on it,
     * so it must exist before any request is sent.
     */
    private AdapterPhotoCenter mAdapter;

    // 注销dialog
    private DialogTwoButton mLogoutDialog;

    // 删除照片dialog
    private DialogTwoButton deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_center);
        setTitleText(R.string.photo_title_center);
        // initList must run before reqCenterData and the click listener below, because it assigns
        // mAdapter and rightbtn_ok, which both of those use.
        initList();
        reqCenterData();
        rightbtn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 退出按钮
                showLogoutDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rightbtn_ok.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both run on every return to this screen, so an avatar or photo changed elsewhere shows
        // up here; on first start this repeats the work already done in onCreate.
        updateAvatar();
        reqCenterData();
    }

    /**
     * 刷新头像
     */
    private void updateAvatar() {
        // 用户头像
        if (viewHead != null) {
            ImageView headImageView = (ImageView) viewHead.findViewById(R.id.iv_head);
            String path = UserInfoTool.getPhotoUserAvatar();
            // An empty stored path leaves the image view untouched; otherwise Glide shows the
            // default icon while loading and crops the result to a circle.
            if (!TextUtils.isEmpty(path)) {
                Glide.with(this)
                        .load(path)
                        .placeholder(R.drawable.icon_head_default)
                        .apply(RequestOptions.circleCropTransform())
                        .into(headImageView);
            }
        }
    }

    /**
     * 初始列表
     */
    private void initList() {
        rightbtn_ok = (Button) findViewById(R.id.rightbtn_ok);
        rightbtn_ok.setVisibility(View.VISIBLE);
        rightbtn_ok.setText("退出");
        MyListView listView = (MyListView) findViewById(R.id.listview);
        // Inflated with no parent, so its layout params are set by hand below before it becomes
        // the list header.
        viewHead = LayoutInflater.from(this).inflate(R.layout.view_photo_center_head, null);
        // 用户名
        TextView nameTextView = (TextView) viewHead.findViewById(R.id.my_name_tv);
        nameTextView.setText(UserInfoTool.getPhotoUserName());

        // 用户头像
        ImageView headImageView = (ImageView) viewHead.findViewById(R.id.iv_head);
        // viewHead was assigned just above, so the null check inside updateAvatar passes and the
        // avatar loads here.
        updateAvatar();

        // 用户信息布局
        LinearLayout userLayout = (LinearLayout) viewHead.findViewById(R.id.ll_user);

        // 设置头像和名字背景
        int height = getViewHeadHeight();
        // AbsListView.LayoutParams is the params type a ListView header view expects; width fills
        // the list and height is a third of the root layout.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        viewHead.setLayoutParams(params);
        // 用户信息
        userLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gotoUserInformation();
            }
        });
        // Added before setAdapter at the end of this method, which older Android versions require
        // for list headers.
        listView.addHeaderView(viewHead);
        mAdapter = new AdapterPhotoCenter(photoList);
        mAdapter.setDeleteListener(new AdapterPhotoCenter.RemoveListener() {
            @Override
            public void removeItem(PackPhotoSingle info, int position) {
                showDeleteDialog(info, position);
            }
        });

        mAdapter.setImageListener(new AdapterPhotoCenter.ImageListener() {
            @Override
            public void onClick(int position) {
                // Image position 0 opens the camera or album chooser. Any other position maps to
                // photoList index position - 1; for example, tapping position 3 opens the detail
                // screen at index 2, the third photo.
                if (position == 0) {
                    TakePhotoTool.get().show(ActivityPhotoUserCenter.this, new TakePhotoTool.TakePhotoCallback() {
                        @Override
                        public void onPhoto(Bitmap bitmap, String filename) {
                            // Camera and album results both go to the same submit screen with only
                            // the file name; the cancel callback below does nothing.
                            gotoSubmit(filename);
                        }

                        @Override
                        public void onAlbum(Bitmap bitmap, String filename) {
                            gotoSubmit(filename);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    Intent intent = new Intent();
                    intent.setClass(ActivityPhotoUserCenter.this, ActivityPhotoDetail.class);
                    intent.putExtra("extra_photo_click_position", position - 1);
                    // photoList is always the ArrayList created at its declaration and is never
                    // reassigned, so this cast holds; the detail screen gets the list as it stands
                    // at tap time.
                    intent.putExtra("extra_photo_list", (Serializable) photoList);
                    startActivity(intent);
                }
            }
        });
        listView.setAdapter(mAdapter);
    }

    private void gotoSubmit(String filename) {
        Intent intent = new Intent();
        intent.setClass(this, ActivityPhotoSubmit.class);
        intent.putExtra("photo_path", filename);
        startActivity(intent);
    }

    /**
     * 获取头像和名字背景高度
     */
    private int getViewHeadHeight() {
        // Uses the root layout's height at the moment of the call, so the result depends on
        // whether it has been laid out yet; a height of 1200 px gives 400, and the int cast drops
        // any fraction.
        int height = (int) (findViewById(R.id.layout).getHeight() / 3f);
        return height;
    }

    /**
     * 显示注销弹窗
     */
    private void showLogoutDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_message, null);
        TextView name = (TextView) view.findViewById(R.id.dialogmessage);
        name.setText("确认退出当前账号吗？");
        // Stored in a field so the listener, created before the assignment completes, can reach
        // the dialog and dismiss it when clicked.
        mLogoutDialog = new DialogTwoButton(this, view, "确定", "取消", new DialogFactory.DialogListener() {

            @Override
            public void click(String button) {
                mLogoutDialog.dismiss();
                // Only a button string equal to "确定" logs out; any other string, such as the
                // cancel label, just closes the dialog.
                if (button.equals("确定")) {
                    logout();
                }
            }
        });
        mLogoutDialog.show();
    }

    /**
     * 注销登陆
     */
    private void logout() {
        // The stored login is cleared first; finish then reports RESULT_OK to the caller.
        UserInfoTool.clearUserLogged();
        finish();
    }

    @Override
    public void finish() {
        // Every exit through finish, by logout or back navigation, reports RESULT_OK, so the
        // caller cannot tell the two apart by result code.
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * 显示删除弹窗
     */
    private void showDeleteDialog(PackPhotoSingle info, int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_message, null);
        TextView name = (TextView) view.findViewById(R.id.dialogmessage);
        name.setText("要删除这张照片吗？");
        deleteDialog = new DialogTwoButton(this, view, "确定", "取消", new DialogFactory.DialogListener() {

            @Override
            public void click(String button) {
                deleteDialog.dismiss();
                if (button.equals("确定")) {
                    // info and position are captured when the delete was tapped and are used
                    // later, when the server answers.
                    clickDelete(info, position);
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * 跳转用户信息
     */
    private void gotoUserInformation() {
        Intent intent = new Intent(this, ActivityUserInformation.class);
        startActivity(intent);
    }

    /**
     * 删除条目
     *
     * @param info    条目信息
     * @param position 在列表中的位置索引
     */
    private void clickDelete(PackPhotoSingle info, int position) {
        PackPhotoDeleteItemUp packPhotoDeleteItemUp = new PackPhotoDeleteItemUp();
        // Only the item id is sent to identify the photo to remove.
        packPhotoDeleteItemUp.itemId = info.itemId;

        packPhotoDeleteItemUp.getNetData(new RxCallbackAdapter<PackPhotoDeleteItemDown>() {
            @Override
            public void onNext(PackPhotoDeleteItemDown packPhotoDeleteItemDown) {
                super.onNext(packPhotoDeleteItemDown);
                if (null == packPhotoDeleteItemDown) return;
                // The string "1" marks success; any other result shows a failure toast and keeps
                // the row.
                if (packPhotoDeleteItemDown.result.equals("1")) {
                    // 删除成功
                    if (photoList != null && photoList.size() > position) {
                        photoList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast("删除失败");
                }
            }
        });
    }


    /**
     * 向服务器请求随手拍个人中心信息
     */
    private void reqCenterData() {
        // With no network a toast is shown and the current list stays as it is.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        PhotoUserInfo user = UserInfoTool.getUserInfo();
        // Without a stored user no request is sent and no message is shown.
        if (user == null) {
            return;
        }
        // 向服务器请求随手拍个人中心信息
        PackPhotoCenterUp packPhotoCenterUp = new PackPhotoCenterUp();
        packPhotoCenterUp.userId = user.user_id;

        packPhotoCenterUp.getNetData(new RxCallbackAdapter<PackPhotoCenterDown>() {
            @Override
            public void onNext(PackPhotoCenterDown packPhotoCenterDown) {
                super.onNext(packPhotoCenterDown);
                if (null == packPhotoCenterDown) return;
                // A reply with no list leaves the shown photos unchanged rather than clearing
                // them.
                if (packPhotoCenterDown.mList == null) return;
                // Refilled in place, so the object passed to the adapter and into detail intents
                // stays the same one.
                photoList.clear();
                photoList.addAll(packPhotoCenterDown.mList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TakePhotoTool.get().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TakePhotoTool receives every activity result whatever its requestCode; any filtering is
        // left to it.
        TakePhotoTool.get().onActivityResult(requestCode, resultCode, data);
    }

}
