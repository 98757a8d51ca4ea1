/*
 * Shows each home column group as a row with a title, an edit/done checkbox and a nested
 * four-column grid of its sub-items, with one HomeManagerProductNewAdapter built per bind. The
 * numClick field holds the single row index in edit mode. Binding compares each row against
 * numClick to set the checkbox, drag permission and move hint. Toggling a checkbox needs a
 * logged-in user: checking moves numClick and refreshes through the fragment, unchecking saves
 * through it, and a logged-out user gets a login dialog instead. Add and remove taps from the
 * inner grids are forwarded to listeners registered here, and setFragment must run before any
 * toggle or login tap because fragmentColumn is dereferenced without a null check.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.fragment.user.FragmentColumn;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.List;

public class HomeManagerAllProductAdapter extends RecyclerView.Adapter<HomeManagerAllProductAdapter.ViewHolder> {

    private List<HomeColumnBean> dataList;
    private ItemClick<HomeSubColumnBean> addListener;
    private ItemClick<HomeSubColumnBean> removeListener;
    private Context context;

    /**
     * A single decoration instance is shared by every row's inner grid, which is why binding
     * removes it before adding it again.
     */
    private SpaceItemDecoration decoration = new SpaceItemDecoration(10, CommonUtils.dp2px(25.0F));
    /**
     * Index of the row currently in edit mode. Starting at 99 means no row of a list shorter than
     * 100 matches until a checkbox is checked.
     */
    private int numClick = 99;
    private FragmentColumn fragmentColumn;
    private DialogLogin dialogLogin;

    public HomeManagerAllProductAdapter(Context context, List<HomeColumnBean> dataList) {
        this.dataList = dataList;
        this.context = context;
        initDialog();
    }


    public HomeManagerAllProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeManagerAllProductAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_manager_all_product, parent, false));
    }

    /**
     * Stores the edited row, then asks the fragment to rebuild its columns, so a fragment must
     * already be set.
     */
    public void setNumClick(int i) {
        numClick = i;
        fragmentColumn.setColumn();
    }

    public void setFragment(FragmentColumn fragmentColumn) {
        this.fragmentColumn = fragmentColumn;
    }


    @Override
    public void onBindViewHolder(@NonNull final HomeManagerAllProductAdapter.ViewHolder holder, int position) {
        // Out-of-range or missing data leaves the recycled row showing whatever it was last bound
        // to.
        if (dataList == null || dataList.size() <= position) {
            return;
        }

        HomeColumnBean bean = dataList.get(position);
        if (bean == null) {
            return;
        }
        holder.tvColumn.setText(bean.realmGet$name());
        // A new four-column layout manager is created on every bind.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        holder.rvColumn.setLayoutManager(layoutManager);

        //新增间隔
        holder.rvColumn.removeItemDecoration(decoration);
        // Because of the removal just above, a rebound row never holds this decoration twice,
        // which would double its spacing.
        holder.rvColumn.addItemDecoration(decoration);

        // A fresh inner adapter is built on every bind from this row's sub-item list.
        HomeManagerProductNewAdapter dragableAdapter = new HomeManagerProductNewAdapter(context, holder.rvColumn, bean.realmGet$list());

        //当前编辑的栏目
        holder.cb_myitem_column_manage.setOnCheckedChangeListener(null);
        // The checked listener was detached just above so the setChecked calls below don't run the
        // login and save handler. It is reattached further down.
        if (numClick == position) {
            //初始化是否可拖拽
            boolean isDrag = true;
            // A column named "服务" can enter edit mode but not be reordered, so its move hint is
            // hidden.
            if ("服务".equals(bean.realmGet$name())) {
                isDrag = false;
            }

            holder.cb_myitem_column_manage.setChecked(true);
            dragableAdapter.setEditable(true);
            dragableAdapter.setDragable(isDrag);

            holder.tv_column_move.setVisibility(isDrag ? View.VISIBLE : View.INVISIBLE);
            holder.cb_myitem_column_manage.setText("完成");           //显示完成
            // Recorded each time the edited row binds. Nothing in this class resets the value.
            SharedPreferencesUtil.putData("column_eidt", "1");
        } else {
            holder.cb_myitem_column_manage.setChecked(false);
            dragableAdapter.setEditable(false);
            dragableAdapter.setDragable(false);
            holder.cb_myitem_column_manage.setText("编辑");           //显示编辑
            holder.tv_column_move.setVisibility(View.INVISIBLE);
        }

        dragableAdapter.setAddClick(new ItemClick<HomeSubColumnBean>() {
            @Override
            public void itemClick(int subPosition, HomeSubColumnBean data) {
                if (addListener != null) {
                    // Passes the outer row position and null data, so the receiver learns which
                    // column the add tap came from, not which cell.
                    addListener.itemClick(position, null);
                }
            }
        });
        dragableAdapter.setRemoveClick(new ItemClick<HomeSubColumnBean>() {
            @Override
            public void itemClick(int position, HomeSubColumnBean data) {
                if (removeListener != null) {
                    // This lambda's position parameter shadows the row position, so the listener
                    // receives the inner index and bean, not the column index.
                    removeListener.itemClick(position, data);
                }
            }
        });


        // Locks the last inner position against dragging, which per the comment is the add button.
        int disableDragPosition = dragableAdapter.getItemCount() - 1;         //设置添加按钮不可拖拽
        dragableAdapter.setDisableDragPosition(disableDragPosition);

        //专家服务不可拖拽
        if (bean.realmGet$list().size() > 0) {
            HomeSubColumnBean homeSubColumnBean = bean.realmGet$list().get(0);
            // When the first sub-item has id "3001", position 0 replaces the earlier locked
            // position.
            if (homeSubColumnBean != null && "3001".equals(homeSubColumnBean.realmGet$id())) {
                //设置专家服务位置不能拖动
                disableDragPosition = 0;
                dragableAdapter.setDisableDragPosition(disableDragPosition);
            }
        }


        holder.cb_myitem_column_manage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Refreshes the stored user info before the login check.
                UserInfoTool.getUserInfo();
                if (UserInfoTool.hasUserLogged() == true) {
                    if (b == true) {
                        // Checking moves edit mode to this row and refreshes columns through
                        // setNumClick, then the fragment's setInitColumn runs.
                        setNumClick(position);              //转换点击的位置,再刷新
                        fragmentColumn.setInitColumn();
                    } else {
                        holder.cb_myitem_column_manage.setText("编辑");           //显示编辑
                        holder.tv_column_move.setVisibility(View.INVISIBLE);
                        // Unchecking ends editing: the fragment saves, the inner grid is locked,
                        // and a column named "专家" also sets the "isChangedProductList" flag.
                        fragmentColumn.saveData();
                        dragableAdapter.setEditable(false);
                        dragableAdapter.setDragable(false);
                        if ("专家".equals(bean.realmGet$name())) {
                            SharedPreferencesUtil.putData("isChangedProductList", true);
                        }
                    }
                } else {
                    // Logged-out users get the login prompt and no edit-state change.
                    dialogLogin.show();
                }
            }
        });

        //专家服务移到首位
        for (int i = 0; i < bean.realmGet$list().size(); i++) {
            HomeSubColumnBean homeSubColumnBean = bean.realmGet$list().get(i);
            if (homeSubColumnBean != null && "3001".equals(homeSubColumnBean.realmGet$id())) {
                // Reorders the bean's own list, so getSubList later returns the item with id
                // "3001" first. The break stops after the first match.
                bean.realmGet$list().remove(homeSubColumnBean);
                bean.realmGet$list().add(0, homeSubColumnBean);
                dragableAdapter.setDisableDragPosition(0);
                break;
            }
        }

        // The adapter is attached last, after the reorder, so the grid first binds in its final
        // order.
        holder.rvColumn.setAdapter(dragableAdapter);
    }

    // 提示登录dialog
    private void initDialog() {
        // Built once in the constructor. Any button dismisses it, and only "登录" opens
        // ActivityLogin through the fragment with request code 10002, so the result arrives in the
        // fragment.
        dialogLogin = new DialogLogin(context, new DialogFactory.DialogListener() {
            @Override
            public void click(String btnText) {
                dialogLogin.dismiss();
                if (btnText.equals("登录")) {
                    Intent intent = new Intent(context, ActivityLogin.class);
                    fragmentColumn.startActivityForResult(intent, 10002);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setAddClick(ItemClick<HomeSubColumnBean> listener) {
        addListener = listener;
    }

    public void setRemoveClick(ItemClick<HomeSubColumnBean> listener) {
        removeListener = listener;
    }

    /**
     * Returns null when the position is out of range or the column bean is null.
     */
    public List<HomeSubColumnBean> getSubList(int position) {
        if (dataList != null && dataList.size() > position) {
            HomeColumnBean bean = dataList.get(position);
            if (bean != null) {
                return bean.realmGet$list();
            }
        }
        return null;
    }

    public List<HomeColumnBean> getDataList() {
        return dataList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvColumn;               //显示标题
        public RecyclerView rvColumn;           //显示栏目子项
        public TextView tv_column_move;         //拖动
        public CheckBox cb_myitem_column_manage;        //编辑和完成

        public ViewHolder(View view) {
            super(view);
            tvColumn = view.findViewById(R.id.tv_column);
            rvColumn = view.findViewById(R.id.rv_column);
            tv_column_move = view.findViewById(R.id.tv_column_move);
            cb_myitem_column_manage = view.findViewById(R.id.cb_myitem_column_manage);
        }
    }
}
