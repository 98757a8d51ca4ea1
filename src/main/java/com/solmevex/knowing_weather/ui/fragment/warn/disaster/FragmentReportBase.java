/*
 * Base class for disaster-report fragments that share one detail fragment,
 * FragmentDisaterMyreportDetail.getInstance(), in the same fragment manager. commitFragment passes
 * that detail fragment the caller and the report id, then shows it and hides the caller in one
 * transaction. onHiddenChanged hides the detail again whenever a subclass becomes visible.
 * refreshDate switches to the FragmentDisasterMyreport instance only while the detail fragment is
 * showing.
 */
package com.solmevex.knowing_weather.ui.fragment.warn.disaster;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * 灾情上报基础界面
 *
 */
public class FragmentReportBase extends Fragment {


    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // A subclass being shown again hides the shared detail fragment so that the two are
            // never visible together.
            getFragmentManager().beginTransaction()
                    .hide(FragmentDisaterMyreportDetail.getInstance())
                    .commit();
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * 打开灾情上报详情
     */
    protected void commitFragment(String id) {
        FragmentDisaterMyreportDetail fragment_detail = FragmentDisaterMyreportDetail
                .getInstance();
        // The caller and the id are set before the transaction, so the detail fragment has them
        // when it is shown.
        FragmentDisaterMyreportDetail.getInstance().setCurrentFragment(this);
        FragmentDisaterMyreportDetail.getInstance().updateFragment(id);
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        transaction.show(fragment_detail);
        transaction.hide(this);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    /**
     * 刷新我的灾情界面
     */
    protected void refreshDate() {
        // 详情界面隐藏时不处理
        if (!FragmentDisaterMyreportDetail.getInstance().isHidden()) {
            FragmentDisasterMyreport fragment_myreport = FragmentDisasterMyreport
                    .getInstance();
            FragmentDisasterMyreport.getInstance().setCurrentFragment(this);
            FragmentDisasterMyreport.getInstance().updateFragment("");
            FragmentTransaction transaction = getFragmentManager()
                    .beginTransaction();
            transaction.show(fragment_myreport);
            transaction.hide(this);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }
    }
}
