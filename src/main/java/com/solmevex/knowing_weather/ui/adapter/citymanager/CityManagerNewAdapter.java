/*
 * Shows the managed cities in a swipeable list and lets the user remove them, choose a default
 * city and mark up to five family cities. update() rebuilds the rows from ZtqCityDB and
 * ZtqLocationTool in this order: favorite, then the located city, then the stored main list. It
 * also records the row indexes of the main, located and favorite cities. onBindViewHolder reads
 * those indexes and the edit and family flags to draw each row and decide whether it can swipe.
 * Its click handlers write changes to ZtqCityDB and then call update() or notifyDataSetChanged()
 * to redraw.
 */
package com.solmevex.knowing_weather.ui.adapter.citymanager;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.citylist.MainWeatherBean;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 城市管理列表适配器
 */
public class CityManagerNewAdapter extends RecyclerSwipeAdapter<CityManagerNewAdapter.ViewHolder> {

    /**
     * In edit mode, rows that pass swipeEnabled can swipe open to show their remove button, and
     * the favorite star ignores taps.
     */
    private boolean editable = false;
    /**
     * While true, tapping a row toggles its family flag instead of calling the callback; the flags
     * are saved only when setFamilyState(false) is called.
     */
    private boolean isFamilyState = false;

    /**
     * Row positions set by update() and updateFavorite(); -1 means that city is not in the list.
     * swipeEnabled uses them to lock rows against swiping.
     */
    private int mainCityIndex = -1;
    private int locationCityIndex = -1;
    private int favoriteCityIndex = -1;

    /**
     * Rows in display order: favorite first, then the located city, then the stored main list.
     */
    private List<CityBean> cityList = new ArrayList<>();
    /**
     * Copy of the list given to setWeatherList; while it is null, every row shows no weather.
     */
    private CopyOnWriteArrayList<MainWeatherBean> weatherList;

    /**
     * Receives row taps outside family state; may be null, in which case taps do nothing.
     */
    ItemClick<PackLocalCity> callback;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_city_manager_new, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Context context = holder.itemView.getContext();
        // Positions past the current list and null entries leave the row unbound.
        if (cityList == null || cityList.size() <= position) return;
        CityBean bean = cityList.get(position);
        if (bean == null) return;
        PackLocalCity item = bean.city;
        holder.tvName.setText(getCityName(item));
        // Weather is matched by city ID. Without a match, the temperature and icon are cleared so
        // a recycled row does not keep another city's values.
        MainWeatherBean weatherData = getInfo(item.realmGet$ID());

        if (weatherData != null) {
            // For example, higt "30" and lowt "22" display as "30/22℃".
            holder.tvTemp.setText(weatherData.higt + "/" + weatherData.lowt + "℃");
            CommonUtils.assetsBitmapIntoImageView(weatherData.getIconPath(), holder.ivWeather);
        } else {
            holder.tvTemp.setText("");
            holder.ivWeather.setImageDrawable(null);
        }

        // When the located city is also the favorite, update() sets locationCityIndex to 0, so the
        // icon appears on the favorite row.
        if (locationCityIndex == position) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.drawable.icon_city_manager_location);
        } else {
            holder.icon.setVisibility(View.GONE);
        }

        if (favoriteCityIndex == position) {
            holder.ivFavorites.setImageResource(R.drawable.icon_city_favorites_sel);
        } else {
            holder.ivFavorites.setImageResource(R.drawable.icon_city_favorites_nor);
        }

        // If the removed city is the main city, the favorite takes over as main city; failing
        // that, the located city does, but only under auto location.
        holder.remove.setOnClickListener(v -> {

            PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
            if (mainCity != null && mainCity.realmGet$ID().equals(item.realmGet$ID())) {

                PackLocalCity favoriteCity = ZtqCityDB.getInstance().getFavoriteCity();
                if (favoriteCity != null) {
                    ZtqCityDB.getInstance().setMainCity(favoriteCity);
                } else {
                    if (ZtqLocationTool.getInstance().isAutoLocation()) {
                        PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
                        if (locationCity != null) {
                            ZtqCityDB.getInstance().setMainCity(locationCity.toCity());
                        }
                    }
                }

            }

            // After removal, update() rebuilds the rows and all three indexes, so positions
            // captured by other rows' listeners are refreshed.
            ZtqCityDB.getInstance().removeMainCityList(item);

            update();
        });

        holder.itemView.setOnClickListener(v -> {
            if (isFamilyState) {
                boolean isFamily = bean.isFamily;
                int num = 0;
                for (CityBean cityBean : cityList) {
                    if (cityBean.isFamily) {
                        num++;
                    }
                }
                // Marking stops at five flagged rows; unmarking is always allowed.
                if (num >= 5 && !isFamily) {
                    Toast.makeText(context, "最多添加5个亲情城市", Toast.LENGTH_LONG).show();
                } else {
                    // Only the in-memory flag changes here; the stored family list is written when
                    // family state is switched off.
                    bean.isFamily = !isFamily;
                    notifyDataSetChanged();
                }
            } else {
                if (callback != null) {
                    // The position is the one captured when this row was last bound.
                    callback.itemClick(position, item);
                }
            }
        });

        // Rows that cannot swipe are also closed in the posted block below, so a recycled row does
        // not stay open.
        holder.swipeLayout.setSwipeEnabled(swipeEnabled(position));

        // Deferred until the row is laid out. A row that cannot be swiped is closed; in edit mode
        // every swipeable row is opened so its remove button shows without a swipe.
        holder.swipeLayout.post(() -> {

            if (!swipeEnabled(position)) {
                holder.swipeLayout.close(false);
            }

            if (swipeEnabled(position)) {
                holder.swipeLayout.open(false);
            }

        });

        holder.ivFavorites.setOnClickListener(v -> {

            // The favorite star is inert in edit mode.
            if (editable) return;

            PackLocalCity favoriteCity = ZtqCityDB.getInstance().getFavoriteCity();
            // Tapping the current favorite clears it. It is re-added to the main list unless it is
            // the located city.
            if (favoriteCity != null && favoriteCity.realmGet$ID().equals(item.realmGet$ID())) {
                ZtqCityDB.getInstance().removeFavoriteCity();

                PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
                // The located city is shown as its own row, so it is not copied into the main
                // list; a missing or empty location ID counts as "not the located city".
                if (locationCity == null || TextUtils.isEmpty(locationCity.realmGet$ID()) || !locationCity.realmGet$ID().equals(item.realmGet$ID())) {
                    ZtqCityDB.getInstance().addMainCityList(item, true);
                }

                update();

            } else {
                // Any other city goes through a confirmation dialog before it becomes the
                // favorite.
                showFavoriteDialog(context, item);
            }

        });

        // Exactly one of the two family controls is visible, depending on the row's flag.
        holder.ivFamilyCity.setVisibility(bean.isFamily ? View.VISIBLE : View.GONE);
        holder.btnSetFamilyCity.setVisibility(bean.isFamily ? View.GONE : View.VISIBLE);

        // This icon shows only on flagged rows, so a tap unmarks the city; the change is saved at
        // once, unlike the family-state row tap.
        holder.ivFamilyCity.setOnClickListener(v -> {
            bean.isFamily = !bean.isFamily;
            saveFamilyCityList();
            notifyDataSetChanged();
        });

        holder.btnSetFamilyCity.setOnClickListener(v -> {

            int num = 0;
            for (CityBean cityBean : cityList) {
                if (cityBean.isFamily) {
                    num++;
                }
            }
            // The count covers every flagged row. With five already flagged, the sixth is refused;
            // this button only shows on unflagged rows, so the toggle always marks.
            if (num >= 5) {
                Toast.makeText(context, "最多添加5个亲情城市", Toast.LENGTH_LONG).show();
            } else {
                bean.isFamily = !bean.isFamily;
                saveFamilyCityList();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the first weather entry whose key_area, up to its first '#', equals the city ID, or
     * null if there is none.
     */
    private MainWeatherBean getInfo(String id) {

        MainWeatherBean result = null;
        if (weatherList != null) {
            for (MainWeatherBean info : weatherList) {
                // A key such as "A#B" matches a city whose ID is "A". A key with no '#' is
                // compared whole.
                String[] strings = info.key_area.split("#");
                if (strings.length > 0 && id.equals(strings[0])) {
                    result = info;
                    break;
                }
            }
        }
        return result;
    }

    public void setWeatherList(List<MainWeatherBean> list) {
        // A null list is ignored and the previous weather stays shown.
        if (list == null) return;
        this.weatherList = new CopyOnWriteArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so one constant type is enough.
        return 1;
    }

    /**
     * Only in edit mode does any row swipe. The located and favorite rows are locked whenever they
     * exist, and the main city row is locked only when neither exists. For example, with the
     * favorite at 0, the located city at 1 and three stored cities, only positions 2 to 4 can
     * swipe. With neither present, every row except mainCityIndex can swipe.
     */
    private boolean swipeEnabled(int position) {

        boolean result = false;

        if (editable) {
            if (locationCityIndex != -1 && favoriteCityIndex != -1 && favoriteCityIndex != position && locationCityIndex != position) {
                result = true;
            }

            if (locationCityIndex != -1 && favoriteCityIndex == -1 && locationCityIndex != position) {
                result = true;
            }

            if (locationCityIndex == -1 && favoriteCityIndex != -1 && favoriteCityIndex != position) {
                result = true;
            }

            if (locationCityIndex == -1 && favoriteCityIndex == -1 && mainCityIndex != position) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Confirmation makes the city both the favorite and the main city; cancelling changes nothing.
     */
    private void showFavoriteDialog(Context context, PackLocalCity city) {
        if (city == null) return;

        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_city_favorite);

        TextView tvContent = dialog.findViewById(R.id.tv_content);

        tvContent.setText("是否将【" + getCityName(city) + "】设置成默认城市");

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {

            // The previous favorite goes back into the main list so it stays visible, unless auto
            // location is on and it is the located city, which already has its own row.
            PackLocalCity localCity = ZtqCityDB.getInstance().getFavoriteCity();
            if (localCity != null) {
                if (ZtqLocationTool.getInstance().isAutoLocation()) {
                    PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
                    if (locationCity == null || !localCity.realmGet$ID().equals(locationCity.realmGet$ID()))
                        ZtqCityDB.getInstance().addMainCityList(localCity, true);
                } else {
                    ZtqCityDB.getInstance().addMainCityList(localCity, true);
                }

            }
            ZtqCityDB.getInstance().setFavoriteCity(city);

            // The new favorite is taken out of the main list because update() puts it first, so it
            // is not shown twice.
            if (ZtqCityDB.getInstance().containsMainCityList(city)) {
                ZtqCityDB.getInstance().removeMainCityList(city);
            }
            ZtqCityDB.getInstance().setMainCity(city);

            update();

            dialog.dismiss();
        });

        dialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return cityList == null ? 0 : cityList.size();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Tells RecyclerSwipeAdapter which view in the row layout is the SwipeLayout it manages.
        return R.id.swipelayout;
    }

    /**
     * Rebuilds every row from the stores. Since new CityBeans are created, family flags are
     * reloaded by updateFamilyCity and any unsaved toggles are lost.
     */
    public void update() {
        {
            cityList.clear();

            PackLocalCity favoriteCity = ZtqCityDB.getInstance().getFavoriteCity();
            if (favoriteCity != null) {
                cityList.add(toCityBean(favoriteCity));
            }

            if (ZtqLocationTool.getInstance().isAutoLocation()) {
                PackLocationCity locationCity = ZtqLocationTool.getInstance().getLocationCity();
                if (locationCity != null) {
                    // If the located city equals the favorite, no row is added and size()-1 is 0,
                    // the favorite's row.
                    if (favoriteCity == null || !favoriteCity.realmGet$ID().equals(locationCity.realmGet$ID()))
                        cityList.add(toCityBean(locationCity.toCity()));
                    locationCityIndex = cityList.size() - 1;
                } else {
                    locationCityIndex = -1;
                }

                // Main-list cities are appended as stored, without checking for the favorite or
                // the located city.
                List<PackLocalCity> mainCityList = ZtqCityDB.getInstance().getMainCityList();
                if (mainCityList != null) {
                    for (PackLocalCity city : mainCityList) {
                        cityList.add(toCityBean(city));
                    }
                }
            } else {
                locationCityIndex = -1;
                List<PackLocalCity> mainCityList = ZtqCityDB.getInstance().getMainCityList();
                if (mainCityList != null) {
                    for (PackLocalCity city : mainCityList) {
                        cityList.add(toCityBean(city));
                    }
                }
            }

            PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
            mainCityIndex = -1;
            if (mainCity != null) {
                // The loop has no break, so if an ID appears twice the last matching row wins.
                for (CityBean city : cityList) {

                    if (city.city.realmGet$ID().equals(mainCity.realmGet$ID())) {
                        mainCityIndex = cityList.indexOf(city);
                    }

                }
            }

            updateFavorite();
            updateFamilyCity();

            notifyDataSetChanged();
        }
    }

    /**
     * Sets favoriteCityIndex to the last row whose ID equals the stored favorite, or -1 when there
     * is no favorite.
     */
    private void updateFavorite() {
        PackLocalCity favoriteCity = ZtqCityDB.getInstance().getFavoriteCity();
        if (favoriteCity != null) {
            for (CityBean city : cityList) {
                if (city.city.realmGet$ID().equals(favoriteCity.realmGet$ID())) {
                    favoriteCityIndex = cityList.indexOf(city);
                }
            }
        } else {
            favoriteCityIndex = -1;
        }
    }

    private void updateFamilyCity() {
        List<PackLocalCity> familyCityList = ZtqCityDB.getInstance().getFamilyCityList();
        // A null stored list leaves the flags as they are; freshly built beans are then all
        // unflagged.
        if (familyCityList == null) return;
        for (CityBean city : cityList) {
            city.isFamily = false;
            for (PackLocalCity familyCity : familyCityList) {
                if (city.city.realmGet$ID().equals(familyCity.realmGet$ID())) {
                    city.isFamily = true;
                    break;
                }
            }
        }
    }

    public void setClick(ItemClick<PackLocalCity> callback) {
        this.callback = callback;
    }

    /**
     * Unwraps the rows in display order into a new list, so callers can change it without touching
     * the adapter.
     */
    public List<PackLocalCity> getCityList() {
        List<PackLocalCity> list = new ArrayList<>();
        for (CityBean city : cityList) {
            list.add(city.city);
        }
        return list;
    }

    public boolean isFamilyState() {
        return isFamilyState;
    }

    /**
     * Entering family state reloads flags from the store; leaving it saves the current flags,
     * including taps made on rows meanwhile.
     */
    public void setFamilyState(boolean familyState) {
        isFamilyState = familyState;
        if (isFamilyState) {
            updateFamilyCity();
        } else {
            saveFamilyCityList();
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once, for reuse when recycled rows are bound again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvTemp;
        ImageView icon;
        ImageView ivWeather;
        View content;
        View remove;
        SwipeLayout swipeLayout;
        ImageView ivFavorites;
        ImageView ivFamilyCity;
        View btnSetFamilyCity;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_cityname);
            tvTemp = (TextView) view.findViewById(R.id.tv_temp);
            icon = (ImageView) view.findViewById(R.id.icon);
            ivWeather = (ImageView) view.findViewById(R.id.iv_weather);
            content = view.findViewById(R.id.content);
            remove = view.findViewById(R.id.btn_remove);
            swipeLayout = (SwipeLayout) view.findViewById(R.id.swipelayout);
            ivFavorites = (ImageView) view.findViewById(R.id.iv_favorites);
            ivFamilyCity = (ImageView) view.findViewById(R.id.iv_family_city);
            btnSetFamilyCity = view.findViewById(R.id.layout_set_family_city);
        }
    }

    private CityBean toCityBean(PackLocalCity city) {
        CityBean bean = new CityBean();
        bean.city = city;
        return bean;
    }

    /**
     * Hands ZtqCityDB the flagged cities in display order; with none flagged, an empty list is
     * passed.
     */
    private void saveFamilyCityList() {

        List<PackLocalCity> list = new ArrayList<>();
        for (CityBean bean : cityList) {
            if (bean.isFamily) {
                list.add(bean.city);
            }
        }

        ZtqCityDB.getInstance().saveFamilyCityList(list);
    }

    /**
     * A custom city with a non-empty custom name shows that name; otherwise, the stored NAME is
     * used. A null city gives "".
     */
    private String getCityName(PackLocalCity city) {
        if (city == null) {
            return "";
        }
        if (city.realmGet$isCustomCity() && !TextUtils.isEmpty(city.realmGet$CUSTOM_NAME())) {
            return city.realmGet$CUSTOM_NAME();
        } else {
            return city.realmGet$NAME();
        }
    }

    /**
     * One row: the city and whether it is marked as a family city.
     */
    public static class CityBean {
        public PackLocalCity city = null;
        public boolean isFamily = false;
    }
}
