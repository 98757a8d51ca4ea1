/*
 * Builds a fixed list of test locations, shows it in a cancelable list dialog when the given view
 * is tapped, and passes the chosen entry to the ZtqLocationTool singleton as its test point. The
 * constructor fills the list, builds the dialog from it, then makes the trigger view visible and
 * clickable. The list is shared state: the adapter shows it and the item listener indexes into it
 * by position, so both depend on the same order. The dialog itself is created on the first tap and
 * reused after that.
 */
package com.solmevex.knowing_weather.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalTestLocationCity;
import com.solmevex.knowing_weather.ui.adapter.location.AdapterTestLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试定位工具
 */
public class TestLocationTool {

    /**
     * Entries are kept in insertion order, so a row's position in the dialog maps directly to an
     * index here.
     */
    private List<PackLocalTestLocationCity> mList = new ArrayList<>();
    /**
     * Stays null until the first tap creates it from the builder; the item listener can only fire
     * while the dialog is showing, so it is set by then.
     */
    private Dialog mDialog;
    private AlertDialog.Builder mDialogBuilder;

    /**
     * The listener fields are initialised before this body runs, so initDialog can already attach
     * mOnItemClick; initData runs before initDialog so the list is filled when it is handed to the
     * adapter.
     */
    public TestLocationTool(Context context, View view) {
        initData();
        initDialog(context);
        // Making the trigger view visible here ties its appearance to constructing this tool.
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(mOnClick);
    }

    private AdapterView.OnItemClickListener mOnItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position comes straight from the ListView and is used unchanged as the index into
            // mList.
            PackLocalTestLocationCity bean = mList.get(position);
            ZtqLocationTool.getInstance().setTestPoint(bean);
            // Dismissing closes the dialog but keeps mDialog, so the next tap reshows the same
            // instance and list.
            mDialog.dismiss();
        }
    };

    /**
     * 点击测试
     */
    private View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDialog == null) {
                // Builder.show() both creates and displays the dialog; keeping the result lets
                // later taps call show() on the same instance instead of building a new one.
                mDialog = mDialogBuilder.show();
            } else {
                mDialog.show();
            }
        }
    };

    /**
     * 初始化数据
     */
    private void initData() {
        // The first entry sets only show_text, leaving longitude, latitude and the region strings
        // at their field defaults.
        PackLocalTestLocationCity real = new PackLocalTestLocationCity();
        real.show_text = "真实定位";
        mList.add(real);

        PackLocalTestLocationCity h1 = new PackLocalTestLocationCity();
        h1.show_text = "模拟 福州-晋安区";
        h1.longitude = 119.333696;
        h1.latitude = 26.089403;
        h1.province = "福建省";
        h1.city = "福州";
        h1.district = "晋安区";
        mList.add(h1);

        PackLocalTestLocationCity h2 = new PackLocalTestLocationCity();
        h2.show_text = "模拟 福州-台江区";
        h2.longitude = 119.319898;
        h2.latitude = 26.060845;
        h2.province = "福建省";
        h2.city = "福州";
        h2.district = "台江区";
        mList.add(h2);

        PackLocalTestLocationCity h3 = new PackLocalTestLocationCity();
        h3.show_text = "模拟 北京-东城区";
        h3.longitude = 116.420453;
        h3.latitude = 39.935803;
        h3.province = "北京";
        h3.city = "北京";
        h3.district = "东城区";
        mList.add(h3);

        // This entry and the next share the same show_text but differ in city and coordinates, so
        // only the list position tells them apart.
        PackLocalTestLocationCity hd = new PackLocalTestLocationCity();
        hd.show_text = "华大街道";
        hd.longitude = 119.292640;
        hd.latitude = 26.097530;
        hd.province = "福建省";
        hd.city = "福州市";
        hd.district = "鼓楼区";
        mList.add(hd);

        PackLocalTestLocationCity h_q = new PackLocalTestLocationCity();
        h_q.show_text = "华大街道";
        h_q.longitude = 118.631820;
        h_q.latitude = 24.938420;
        h_q.province = "福建省";
        h_q.city = "泉州市";
        h_q.district = "丰泽区";
        mList.add(h_q);

        PackLocalTestLocationCity at = new PackLocalTestLocationCity();
        at.show_text = "安泰街道";
        at.longitude = 119.3;
        at.latitude = 26.08;
        at.province = "福建省";
        at.city = "福州市";
        at.district = "鼓楼区";
        mList.add(at);

        PackLocalTestLocationCity dtj = new PackLocalTestLocationCity();
        dtj.show_text = "打铁街";
        dtj.longitude = 117.52857;
        dtj.latitude = 23.73921;
        dtj.province = "福建省";
        dtj.city = "漳州市";
        dtj.district = "东山县";
        mList.add(dtj);

        PackLocalTestLocationCity xdz = new PackLocalTestLocationCity();
        xdz.show_text = "新店镇";
        xdz.longitude = 119.311860;
        xdz.latitude = 26.127410;
        xdz.province = "福建省";
        xdz.city = "福州市";
        xdz.district = "晋安区";
        mList.add(xdz);

        PackLocalTestLocationCity jxzl = new PackLocalTestLocationCity();
        jxzl.show_text = "建新中路";
        jxzl.longitude = 119.256904;
        jxzl.latitude = 26.041939;
        jxzl.province = "福建省";
        jxzl.city = "福州市";
        jxzl.district = "仓山区";
        mList.add(jxzl);

        PackLocalTestLocationCity ms = new PackLocalTestLocationCity();
        ms.show_text = "闽侯县";
        ms.longitude = 119.250290;
        ms.latitude = 26.102800;
        ms.province = "福建";
        ms.city = "福州";
        ms.district = "闽侯";
        mList.add(ms);

        PackLocalTestLocationCity cs = new PackLocalTestLocationCity();
        cs.show_text = "仓山区";
        cs.longitude = 119.262930;
        cs.latitude = 26.047770;
        cs.province = "福建省";
        cs.city = "福州";
        cs.district = "仓山区";
        mList.add(cs);

        PackLocalTestLocationCity gd = new PackLocalTestLocationCity();
        gd.show_text = "彬城镇";
        gd.longitude = 117.175890;
        gd.latitude = 26.896860;
        gd.province = "福建省";
        gd.city = "三明";
        gd.district = "泰宁";
        mList.add(gd);

        PackLocalTestLocationCity xq = new PackLocalTestLocationCity();
        xq.show_text = "岚城乡";
        xq.longitude = 119.780100;
        xq.latitude = 25.491370;
        xq.province = "福建省";
        xq.city = "平潭";
        xq.district = "平潭";
        mList.add(xq);

        PackLocalTestLocationCity ny = new PackLocalTestLocationCity();
        ny.show_text = "庐山南大道";
        ny.longitude = 115.868087;
        ny.latitude = 28.699103;
        ny.province = "江西省";
        ny.city = "南昌市";
        ny.district = "南昌青山湖区";
        mList.add(ny);

        PackLocalTestLocationCity jaszf = new PackLocalTestLocationCity();
        jaszf.show_text = "吉安市人民政府";
        jaszf.longitude = 114.966826;
        jaszf.latitude = 27.091258;
        jaszf.province = "江西省";
        jaszf.city = "吉安市";
        jaszf.district = "吉安吉州区";
        mList.add(jaszf);

        // This entry and the next two set province, city and district to empty strings and carry
        // only display text and coordinates.
        PackLocalTestLocationCity jxcw = new PackLocalTestLocationCity();
        jxcw.show_text = "吉诺车屋";
        jxcw.longitude = 119.675450;
        jxcw.latitude = 25.926746;
        jxcw.province = "";
        jxcw.city = "";
        jxcw.district = "";
        mList.add(jxcw);

        PackLocalTestLocationCity cle = new PackLocalTestLocationCity();
        cle.show_text = "长乐区";
        cle.longitude = 119.674598;
        cle.latitude = 25.932731;
        cle.province = "";
        cle.city = "";
        cle.district = "";
        mList.add(cle);

        PackLocalTestLocationCity pt = new PackLocalTestLocationCity();
        pt.show_text = "平潭";
        pt.longitude = 119.790168;
        pt.latitude = 25.498720;
        pt.province = "";
        pt.city = "";
        pt.district = "";
        mList.add(pt);

        // 龙岩
        PackLocalTestLocationCity xlq1 = new PackLocalTestLocationCity();
        xlq1.show_text = "新罗区万安镇";
        xlq1.longitude = 117.064468;
        xlq1.latitude = 25.407221;
        xlq1.province = "福建省";
        xlq1.city = "龙岩市";
        xlq1.district = "新罗区";
        mList.add(xlq1);

        PackLocalTestLocationCity wpx1 = new PackLocalTestLocationCity();
        wpx1.show_text = "武平县万安镇";
        wpx1.longitude = 116.097504;
        wpx1.latitude = 25.129473;
        wpx1.province = "福建省";
        wpx1.city = "龙岩市";
        wpx1.district = "武平县";
        mList.add(wpx1);
    }

    /**
     * 初始化弹窗
     */
    private void initDialog(Context context) {
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_test_location, null);
        mDialogBuilder = new AlertDialog.Builder(context);
        // Cancelable, so the back key closes the dialog without choosing an entry or calling
        // setTestPoint.
        mDialogBuilder.setCancelable(true);
        mDialogBuilder.setView(inflate);

        // 设置监听
        ListView lv = inflate.findViewById(R.id.list_view);
        // Row clicks go to mOnItemClick, which reads mList by position.
        lv.setOnItemClickListener(mOnItemClick);

        // 设置数据
        AdapterTestLocation adapter = new AdapterTestLocation(context);
        // The adapter is given mList after initData has filled it, so its rows follow the order
        // the item listener indexes.
        adapter.setData(mList);
        lv.setAdapter(adapter);
    }
}
