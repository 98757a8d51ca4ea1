/*
 * Same title-bar frame, but the subclass layout is inflated through data binding into
 * layout_content, and the binding is kept in mBinding.
 */
package com.solmevex.knowing_weather.ui.activity.base;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public class BaseTitleDBActivity<T extends ViewDataBinding> extends BaseTitleActivity {
    /**
     * Null until setContentView has run.
     */
    protected T mBinding;

    @Override
    public void setContentView(int layoutResID) {
        ViewGroup scroll = (ViewGroup) findViewById(R.id.layout_content);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(),
                layoutResID, scroll, true);
    }
}
