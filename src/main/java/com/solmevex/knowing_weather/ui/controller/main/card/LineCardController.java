/*
 * Inflates a fixed line-card layout and shows or hides it. It holds no data of its own: update and
 * onViewCreated do nothing, and updateFromResult and fillData only call the base class.
 */
package com.solmevex.knowing_weather.ui.controller.main.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.ui.controller.main.BaseMainDataController;
import com.solmevex.knowing_weather.ui.controller.main.card.entity.LifeCardEntity;

import java.util.List;

public class LineCardController extends BaseMainDataController<LifeCardEntity> {

    private Context context;

    @Override
    public View createView(Context context, ViewGroup parent) {
        this.context = context;
        rootLayout = parent;
        // attachToRoot true adds the layout to parent and returns parent rather than the inflated
        // card.
        return LayoutInflater.from(context).inflate(R.layout.layout_main_line_controller_card, parent, true);
    }

    ViewGroup rootLayout;

    @Override
    public void onViewCreated() {
    }

    public void setVisibility(boolean visibility) {
        // Applies the change to the view at once, because update here does nothing that could
        // apply a stored flag later.
        if (visibility) {
            getView().setVisibility(View.VISIBLE);
        } else {
            getView().setVisibility(View.GONE);
        }
    }

    @Override
    public void update(PackLocalCity city) {
    }

    @Override
    public void updateFromResult(int requestCode) {
        super.updateFromResult(requestCode);
    }

    @Override
    public void fillData(List<BasePackDown> dataList) {
        super.fillData(dataList);
    }
}
