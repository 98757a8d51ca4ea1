package com.solmevex.knowing_weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.databinding.ActivityBaseDatabindingBindingImpl;
import com.solmevex.knowing_weather.databinding.ActivityBaseMvvmBindingImpl;
import com.solmevex.knowing_weather.databinding.ActivityCitySearchAnywhereBindingImpl;
import com.solmevex.knowing_weather.databinding.ActivityHomeWarnDialogBindingImpl;
import com.solmevex.knowing_weather.databinding.ActivityLivequeryDetailBindingImpl;
import com.solmevex.knowing_weather.databinding.ActivityRadarBindingImpl;
import com.solmevex.knowing_weather.databinding.ActivityWarnPushDetailsBindingImpl;
import com.solmevex.knowing_weather.databinding.ActivityWeatherOverviewBindingImpl;
import com.solmevex.knowing_weather.databinding.ActivityWeatherSummaryBindingImpl;
import com.solmevex.knowing_weather.databinding.ActivityWebviewCommonBindingImpl;
import com.solmevex.knowing_weather.databinding.ActivityZhqxBindingImpl;
import com.solmevex.knowing_weather.databinding.DialogRadarAnalyzeBindingImpl;
import com.solmevex.knowing_weather.databinding.DialogVoiceHelperCloseBindingImpl;
import com.solmevex.knowing_weather.databinding.DialogZhqxAddFilterWordBindingImpl;
import com.solmevex.knowing_weather.databinding.FragmentHomeWeatherBindingImpl;
import com.solmevex.knowing_weather.databinding.FragmentHomeWeatherClassicBindingImpl;
import com.solmevex.knowing_weather.databinding.FragmentHomeWeatherMapBindingImpl;
import com.solmevex.knowing_weather.databinding.FragmentSummaryGuideForecastBindingImpl;
import com.solmevex.knowing_weather.databinding.FragmentSummaryGuideForecastDetailBindingImpl;
import com.solmevex.knowing_weather.databinding.FragmentWeatherSituationBindingImpl;
import com.solmevex.knowing_weather.databinding.FragmentWeatherSummaryBindingImpl;
import com.solmevex.knowing_weather.databinding.FragmentWebviewCommonBindingImpl;
import com.solmevex.knowing_weather.databinding.IncludeLiveQueryChartBindingImpl;
import com.solmevex.knowing_weather.databinding.IncludeLiveQueryMapBindingImpl;
import com.solmevex.knowing_weather.databinding.IncludeLiveQueryTableBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemBannerImagePagerBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemCitySearchAnywhereResultBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemCxColumnBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemHomeLandBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemHomeMapTyphoonBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemHomeMtColumnBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemLivequeryDataBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemMainBannerClassicCardBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemMainOceanForecastTemperatureBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemMainOceanForecastWavesBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemMainSstqWarnBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemMainWarn2BindingImpl;
import com.solmevex.knowing_weather.databinding.ItemMapWarnPopupBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemOceanForecastElementBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemProductGridBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemProductListBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemZhqxNofityBindingImpl;
import com.solmevex.knowing_weather.databinding.ItemZhqxNotifyFilterBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutGuideForecastImageBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutGuideForecastTextBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutGuideForecastWebPageBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutHomeMapMarkerInfoWindowBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutHomeWeatherMapMergeCloudBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutHomeWeatherMapMergeElementBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutHomeWeatherMapMergeEmptyBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutHomeWeatherMapMergeLightBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutHomeWeatherMapMergeRainBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutHomeWeatherMapMergeTempBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutHomeWeatherMapMergeWindBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutMainControllerDatabindingSstq2BindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutMainControllerDatabindingSstqBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutMainMtServiceControllerBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutMainOceanForecastControllerBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutMainSstqV2ControllerBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutMapPointCommonInfoWindowBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutRadarAnalyzeHelperBindingImpl;
import com.solmevex.knowing_weather.databinding.LayoutVoiceHelperOverlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and view tags to the binding class for each layout in this module.
 * Every public method returns null, or 0 for getLayoutId, when it does not know the input, rather
 * than throwing. So a caller holding several mappers can ask the next one. It throws only when it
 * knows the layout but the view's tag does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 62 with no gaps, and 0 is kept free on purpose. SparseIntArray.get
   * returns 0 for a missing key, so getDataBinder reads 0 as "not a layout of this module". A new
   * layout must take the next free positive number. It must also be added to the lookup below and
   * to the matching dispatch method.
   */
  private static final int LAYOUT_ACTIVITYBASEDATABINDING = 1;

  private static final int LAYOUT_ACTIVITYBASEMVVM = 2;

  private static final int LAYOUT_ACTIVITYCITYSEARCHANYWHERE = 3;

  private static final int LAYOUT_ACTIVITYHOMEWARNDIALOG = 4;

  private static final int LAYOUT_ACTIVITYLIVEQUERYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYRADAR = 6;

  private static final int LAYOUT_ACTIVITYWARNPUSHDETAILS = 7;

  private static final int LAYOUT_ACTIVITYWEATHEROVERVIEW = 8;

  private static final int LAYOUT_ACTIVITYWEATHERSUMMARY = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEWCOMMON = 10;

  private static final int LAYOUT_ACTIVITYZHQX = 11;

  private static final int LAYOUT_DIALOGRADARANALYZE = 12;

  private static final int LAYOUT_DIALOGVOICEHELPERCLOSE = 13;

  private static final int LAYOUT_DIALOGZHQXADDFILTERWORD = 14;

  private static final int LAYOUT_FRAGMENTHOMEWEATHER = 15;

  private static final int LAYOUT_FRAGMENTHOMEWEATHERCLASSIC = 16;

  private static final int LAYOUT_FRAGMENTHOMEWEATHERMAP = 17;

  private static final int LAYOUT_FRAGMENTSUMMARYGUIDEFORECAST = 18;

  private static final int LAYOUT_FRAGMENTSUMMARYGUIDEFORECASTDETAIL = 19;

  private static final int LAYOUT_FRAGMENTWEATHERSITUATION = 20;

  private static final int LAYOUT_FRAGMENTWEATHERSUMMARY = 21;

  private static final int LAYOUT_FRAGMENTWEBVIEWCOMMON = 22;

  private static final int LAYOUT_INCLUDELIVEQUERYCHART = 23;

  private static final int LAYOUT_INCLUDELIVEQUERYMAP = 24;

  private static final int LAYOUT_INCLUDELIVEQUERYTABLE = 25;

  private static final int LAYOUT_ITEMBANNERIMAGEPAGER = 26;

  private static final int LAYOUT_ITEMCITYSEARCHANYWHERERESULT = 27;

  private static final int LAYOUT_ITEMCXCOLUMN = 28;

  private static final int LAYOUT_ITEMHOMELAND = 29;

  private static final int LAYOUT_ITEMHOMEMAPTYPHOON = 30;

  private static final int LAYOUT_ITEMHOMEMTCOLUMN = 31;

  private static final int LAYOUT_ITEMLIVEQUERYDATA = 32;

  private static final int LAYOUT_ITEMMAINBANNERCLASSICCARD = 33;

  private static final int LAYOUT_ITEMMAINOCEANFORECASTTEMPERATURE = 34;

  private static final int LAYOUT_ITEMMAINOCEANFORECASTWAVES = 35;

  private static final int LAYOUT_ITEMMAINSSTQWARN = 36;

  private static final int LAYOUT_ITEMMAINWARN2 = 37;

  private static final int LAYOUT_ITEMMAPWARNPOPUP = 38;

  private static final int LAYOUT_ITEMOCEANFORECASTELEMENT = 39;

  private static final int LAYOUT_ITEMPRODUCTGRID = 40;

  private static final int LAYOUT_ITEMPRODUCTLIST = 41;

  private static final int LAYOUT_ITEMZHQXNOFITY = 42;

  private static final int LAYOUT_ITEMZHQXNOTIFYFILTER = 43;

  private static final int LAYOUT_LAYOUTGUIDEFORECASTIMAGE = 44;

  private static final int LAYOUT_LAYOUTGUIDEFORECASTTEXT = 45;

  private static final int LAYOUT_LAYOUTGUIDEFORECASTWEBPAGE = 46;

  private static final int LAYOUT_LAYOUTHOMEMAPMARKERINFOWINDOW = 47;

  private static final int LAYOUT_LAYOUTHOMEWEATHERMAPMERGECLOUD = 48;

  private static final int LAYOUT_LAYOUTHOMEWEATHERMAPMERGEELEMENT = 49;

  private static final int LAYOUT_LAYOUTHOMEWEATHERMAPMERGEEMPTY = 50;

  private static final int LAYOUT_LAYOUTHOMEWEATHERMAPMERGELIGHT = 51;

  private static final int LAYOUT_LAYOUTHOMEWEATHERMAPMERGERAIN = 52;

  private static final int LAYOUT_LAYOUTHOMEWEATHERMAPMERGETEMP = 53;

  private static final int LAYOUT_LAYOUTHOMEWEATHERMAPMERGEWIND = 54;

  private static final int LAYOUT_LAYOUTMAINCONTROLLERDATABINDINGSSTQ = 55;

  private static final int LAYOUT_LAYOUTMAINCONTROLLERDATABINDINGSSTQ2 = 56;

  private static final int LAYOUT_LAYOUTMAINMTSERVICECONTROLLER = 57;

  private static final int LAYOUT_LAYOUTMAINOCEANFORECASTCONTROLLER = 58;

  private static final int LAYOUT_LAYOUTMAINSSTQV2CONTROLLER = 59;

  private static final int LAYOUT_LAYOUTMAPPOINTCOMMONINFOWINDOW = 60;

  private static final int LAYOUT_LAYOUTRADARANALYZEHELPER = 61;

  private static final int LAYOUT_LAYOUTVOICEHELPEROVERLAY = 62;

  /**
   * Keyed by R.layout resource id, valued by the internal id above. The capacity of 62 matches the
   * number of entries, so filling it in the static block needs no resize. A layout missing from
   * this table makes getDataBinder return null for it, even if a case exists in a dispatch method.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.activity_base_databinding, LAYOUT_ACTIVITYBASEDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.activity_base_mvvm, LAYOUT_ACTIVITYBASEMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.activity_city_search_anywhere, LAYOUT_ACTIVITYCITYSEARCHANYWHERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.activity_home_warn_dialog, LAYOUT_ACTIVITYHOMEWARNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.activity_livequery_detail, LAYOUT_ACTIVITYLIVEQUERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.activity_radar, LAYOUT_ACTIVITYRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.activity_warn_push_details, LAYOUT_ACTIVITYWARNPUSHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.activity_weather_overview, LAYOUT_ACTIVITYWEATHEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.activity_weather_summary, LAYOUT_ACTIVITYWEATHERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.activity_webview_common, LAYOUT_ACTIVITYWEBVIEWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.activity_zhqx, LAYOUT_ACTIVITYZHQX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.dialog_radar_analyze, LAYOUT_DIALOGRADARANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.dialog_voice_helper_close, LAYOUT_DIALOGVOICEHELPERCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.dialog_zhqx_add_filter_word, LAYOUT_DIALOGZHQXADDFILTERWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.fragment_home_weather, LAYOUT_FRAGMENTHOMEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.fragment_home_weather_classic, LAYOUT_FRAGMENTHOMEWEATHERCLASSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.fragment_home_weather_map, LAYOUT_FRAGMENTHOMEWEATHERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.fragment_summary_guide_forecast, LAYOUT_FRAGMENTSUMMARYGUIDEFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.fragment_summary_guide_forecast_detail, LAYOUT_FRAGMENTSUMMARYGUIDEFORECASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.fragment_weather_situation, LAYOUT_FRAGMENTWEATHERSITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.fragment_weather_summary, LAYOUT_FRAGMENTWEATHERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.fragment_webview_common, LAYOUT_FRAGMENTWEBVIEWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.include_live_query_chart, LAYOUT_INCLUDELIVEQUERYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.include_live_query_map, LAYOUT_INCLUDELIVEQUERYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.include_live_query_table, LAYOUT_INCLUDELIVEQUERYTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_banner_image_pager, LAYOUT_ITEMBANNERIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_city_search_anywhere_result, LAYOUT_ITEMCITYSEARCHANYWHERERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_cx_column, LAYOUT_ITEMCXCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_home_land, LAYOUT_ITEMHOMELAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_home_map_typhoon, LAYOUT_ITEMHOMEMAPTYPHOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_home_mt_column, LAYOUT_ITEMHOMEMTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_livequery_data, LAYOUT_ITEMLIVEQUERYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_main_banner_classic_card, LAYOUT_ITEMMAINBANNERCLASSICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_main_ocean_forecast_temperature, LAYOUT_ITEMMAINOCEANFORECASTTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_main_ocean_forecast_waves, LAYOUT_ITEMMAINOCEANFORECASTWAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_main_sstq_warn, LAYOUT_ITEMMAINSSTQWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_main_warn2, LAYOUT_ITEMMAINWARN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_map_warn_popup, LAYOUT_ITEMMAPWARNPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_ocean_forecast_element, LAYOUT_ITEMOCEANFORECASTELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_product_grid, LAYOUT_ITEMPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_zhqx_nofity, LAYOUT_ITEMZHQXNOFITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.item_zhqx_notify_filter, LAYOUT_ITEMZHQXNOTIFYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_guide_forecast_image, LAYOUT_LAYOUTGUIDEFORECASTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_guide_forecast_text, LAYOUT_LAYOUTGUIDEFORECASTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_guide_forecast_web_page, LAYOUT_LAYOUTGUIDEFORECASTWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_home_map_marker_info_window, LAYOUT_LAYOUTHOMEMAPMARKERINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_cloud, LAYOUT_LAYOUTHOMEWEATHERMAPMERGECLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_element, LAYOUT_LAYOUTHOMEWEATHERMAPMERGEELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_empty, LAYOUT_LAYOUTHOMEWEATHERMAPMERGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_light, LAYOUT_LAYOUTHOMEWEATHERMAPMERGELIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_rain, LAYOUT_LAYOUTHOMEWEATHERMAPMERGERAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_temp, LAYOUT_LAYOUTHOMEWEATHERMAPMERGETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_wind, LAYOUT_LAYOUTHOMEWEATHERMAPMERGEWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_main_controller_databinding_sstq, LAYOUT_LAYOUTMAINCONTROLLERDATABINDINGSSTQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_main_controller_databinding_sstq2, LAYOUT_LAYOUTMAINCONTROLLERDATABINDINGSSTQ2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_main_mt_service_controller, LAYOUT_LAYOUTMAINMTSERVICECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_main_ocean_forecast_controller, LAYOUT_LAYOUTMAINOCEANFORECASTCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_main_sstq_v2_controller, LAYOUT_LAYOUTMAINSSTQV2CONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_map_point_common_info_window, LAYOUT_LAYOUTMAPPOINTCOMMONINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_radar_analyze_helper, LAYOUT_LAYOUTRADARANALYZEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solmevex.knowing_weather.R.layout.layout_voice_helper_overlay, LAYOUT_LAYOUTVOICEHELPEROVERLAY);
  }

  /**
   * Handles internal ids 1 to 50, the ones for which (internalId - 1) / 50 is 0. A case placed
   * here for an id above 50 is never reached, because getDataBinder sends those ids to
   * internalGetViewDataBinding1. An id in range with no case falls through to the final null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYBASEDATABINDING: {
        // The tag on the root view must equal this exact string: the layout folder, the layout
        // name and the "_0" suffix. A view with any other tag, for example a root inflated from a
        // different layout that shares this id lookup, is rejected instead of being bound with the
        // wrong field layout.
        if ("layout-xhdpi/activity_base_databinding_0".equals(tag)) {
          return new ActivityBaseDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_databinding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEMVVM: {
        if ("layout-xhdpi/activity_base_mvvm_0".equals(tag)) {
          return new ActivityBaseMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_mvvm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYSEARCHANYWHERE: {
        if ("layout-xhdpi/activity_city_search_anywhere_0".equals(tag)) {
          return new ActivityCitySearchAnywhereBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_search_anywhere is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEWARNDIALOG: {
        if ("layout-xhdpi/activity_home_warn_dialog_0".equals(tag)) {
          return new ActivityHomeWarnDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_warn_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEQUERYDETAIL: {
        if ("layout-xhdpi/activity_livequery_detail_0".equals(tag)) {
          return new ActivityLivequeryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_livequery_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRADAR: {
        if ("layout-xhdpi/activity_radar_0".equals(tag)) {
          return new ActivityRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNPUSHDETAILS: {
        if ("layout-xhdpi/activity_warn_push_details_0".equals(tag)) {
          return new ActivityWarnPushDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warn_push_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHEROVERVIEW: {
        if ("layout-xhdpi/activity_weather_overview_0".equals(tag)) {
          return new ActivityWeatherOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERSUMMARY: {
        if ("layout-xhdpi/activity_weather_summary_0".equals(tag)) {
          return new ActivityWeatherSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWCOMMON: {
        if ("layout-xhdpi/activity_webview_common_0".equals(tag)) {
          return new ActivityWebviewCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHQX: {
        if ("layout-xhdpi/activity_zhqx_0".equals(tag)) {
          return new ActivityZhqxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhqx is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRADARANALYZE: {
        if ("layout-xhdpi/dialog_radar_analyze_0".equals(tag)) {
          return new DialogRadarAnalyzeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_radar_analyze is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEHELPERCLOSE: {
        if ("layout-xhdpi/dialog_voice_helper_close_0".equals(tag)) {
          return new DialogVoiceHelperCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_helper_close is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGZHQXADDFILTERWORD: {
        if ("layout-xhdpi/dialog_zhqx_add_filter_word_0".equals(tag)) {
          return new DialogZhqxAddFilterWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zhqx_add_filter_word is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWEATHER: {
        if ("layout-xhdpi/fragment_home_weather_0".equals(tag)) {
          return new FragmentHomeWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWEATHERCLASSIC: {
        if ("layout-xhdpi/fragment_home_weather_classic_0".equals(tag)) {
          return new FragmentHomeWeatherClassicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_weather_classic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWEATHERMAP: {
        if ("layout-xhdpi/fragment_home_weather_map_0".equals(tag)) {
          return new FragmentHomeWeatherMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_weather_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARYGUIDEFORECAST: {
        if ("layout-xhdpi/fragment_summary_guide_forecast_0".equals(tag)) {
          return new FragmentSummaryGuideForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_guide_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARYGUIDEFORECASTDETAIL: {
        if ("layout-xhdpi/fragment_summary_guide_forecast_detail_0".equals(tag)) {
          return new FragmentSummaryGuideForecastDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_guide_forecast_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHERSITUATION: {
        if ("layout-xhdpi/fragment_weather_situation_0".equals(tag)) {
          return new FragmentWeatherSituationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_situation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHERSUMMARY: {
        if ("layout-xhdpi/fragment_weather_summary_0".equals(tag)) {
          return new FragmentWeatherSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWCOMMON: {
        if ("layout-xhdpi/fragment_webview_common_0".equals(tag)) {
          return new FragmentWebviewCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_common is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELIVEQUERYCHART: {
        if ("layout-xhdpi/include_live_query_chart_0".equals(tag)) {
          return new IncludeLiveQueryChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_live_query_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELIVEQUERYMAP: {
        if ("layout-xhdpi/include_live_query_map_0".equals(tag)) {
          return new IncludeLiveQueryMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_live_query_map is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELIVEQUERYTABLE: {
        if ("layout-xhdpi/include_live_query_table_0".equals(tag)) {
          return new IncludeLiveQueryTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_live_query_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERIMAGEPAGER: {
        if ("layout-xhdpi/item_banner_image_pager_0".equals(tag)) {
          return new ItemBannerImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_image_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYSEARCHANYWHERERESULT: {
        if ("layout-xhdpi/item_city_search_anywhere_result_0".equals(tag)) {
          return new ItemCitySearchAnywhereResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_search_anywhere_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCXCOLUMN: {
        if ("layout-xhdpi/item_cx_column_0".equals(tag)) {
          return new ItemCxColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cx_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELAND: {
        if ("layout-xhdpi/item_home_land_0".equals(tag)) {
          return new ItemHomeLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMAPTYPHOON: {
        if ("layout-xhdpi/item_home_map_typhoon_0".equals(tag)) {
          return new ItemHomeMapTyphoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_map_typhoon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMTCOLUMN: {
        if ("layout-xhdpi/item_home_mt_column_0".equals(tag)) {
          return new ItemHomeMtColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_mt_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEQUERYDATA: {
        if ("layout-xhdpi/item_livequery_data_0".equals(tag)) {
          return new ItemLivequeryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livequery_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINBANNERCLASSICCARD: {
        if ("layout-xhdpi/item_main_banner_classic_card_0".equals(tag)) {
          return new ItemMainBannerClassicCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_banner_classic_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINOCEANFORECASTTEMPERATURE: {
        if ("layout-xhdpi/item_main_ocean_forecast_temperature_0".equals(tag)) {
          return new ItemMainOceanForecastTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_ocean_forecast_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINOCEANFORECASTWAVES: {
        if ("layout-xhdpi/item_main_ocean_forecast_waves_0".equals(tag)) {
          return new ItemMainOceanForecastWavesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_ocean_forecast_waves is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINSSTQWARN: {
        if ("layout-xhdpi/item_main_sstq_warn_0".equals(tag)) {
          return new ItemMainSstqWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_sstq_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINWARN2: {
        if ("layout-xhdpi/item_main_warn2_0".equals(tag)) {
          return new ItemMainWarn2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_warn2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPWARNPOPUP: {
        if ("layout-xhdpi/item_map_warn_popup_0".equals(tag)) {
          return new ItemMapWarnPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_warn_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOCEANFORECASTELEMENT: {
        if ("layout-xhdpi/item_ocean_forecast_element_0".equals(tag)) {
          return new ItemOceanForecastElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ocean_forecast_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTGRID: {
        if ("layout-xhdpi/item_product_grid_0".equals(tag)) {
          return new ItemProductGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLIST: {
        if ("layout-xhdpi/item_product_list_0".equals(tag)) {
          return new ItemProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZHQXNOFITY: {
        if ("layout-xhdpi/item_zhqx_nofity_0".equals(tag)) {
          return new ItemZhqxNofityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhqx_nofity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZHQXNOTIFYFILTER: {
        // This layout's tag uses the "layout/" folder prefix, not "layout-xhdpi/" like its
        // neighbours. The tag string in getLayoutId's map uses the same prefix, so the two must be
        // changed together.
        if ("layout/item_zhqx_notify_filter_0".equals(tag)) {
          return new ItemZhqxNotifyFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhqx_notify_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDEFORECASTIMAGE: {
        if ("layout-xhdpi/layout_guide_forecast_image_0".equals(tag)) {
          return new LayoutGuideForecastImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_forecast_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDEFORECASTTEXT: {
        if ("layout-xhdpi/layout_guide_forecast_text_0".equals(tag)) {
          return new LayoutGuideForecastTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_forecast_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDEFORECASTWEBPAGE: {
        if ("layout-xhdpi/layout_guide_forecast_web_page_0".equals(tag)) {
          return new LayoutGuideForecastWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_forecast_web_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEMAPMARKERINFOWINDOW: {
        if ("layout-xhdpi/layout_home_map_marker_info_window_0".equals(tag)) {
          return new LayoutHomeMapMarkerInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_map_marker_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGECLOUD: {
        if ("layout-xhdpi/layout_home_weather_map_merge_cloud_0".equals(tag)) {
          // The cloud, element and empty bindings take an array of root views. In the single-view
          // path the one view is wrapped in a one-element array, so these bindings get the same
          // argument type as they do from the View[] overload.
          return new LayoutHomeWeatherMapMergeCloudBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGEELEMENT: {
        if ("layout-xhdpi/layout_home_weather_map_merge_element_0".equals(tag)) {
          return new LayoutHomeWeatherMapMergeElementBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_element is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGEEMPTY: {
        if ("layout-xhdpi/layout_home_weather_map_merge_empty_0".equals(tag)) {
          return new LayoutHomeWeatherMapMergeEmptyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_empty is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles internal ids 51 to 62, for which (internalId - 1) / 50 is 1. For example, id 51 gives
   * 50 / 50 = 1, and id 62 gives 61 / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGELIGHT: {
        if ("layout-xhdpi/layout_home_weather_map_merge_light_0".equals(tag)) {
          return new LayoutHomeWeatherMapMergeLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_light is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGERAIN: {
        if ("layout-xhdpi/layout_home_weather_map_merge_rain_0".equals(tag)) {
          // The rain, temp and wind bindings here, like the cloud, element and empty bindings
          // above, are built from a one-element view array.
          return new LayoutHomeWeatherMapMergeRainBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_rain is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGETEMP: {
        if ("layout-xhdpi/layout_home_weather_map_merge_temp_0".equals(tag)) {
          return new LayoutHomeWeatherMapMergeTempBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGEWIND: {
        if ("layout-xhdpi/layout_home_weather_map_merge_wind_0".equals(tag)) {
          return new LayoutHomeWeatherMapMergeWindBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_wind is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINCONTROLLERDATABINDINGSSTQ: {
        if ("layout-xhdpi/layout_main_controller_databinding_sstq_0".equals(tag)) {
          return new LayoutMainControllerDatabindingSstqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_controller_databinding_sstq is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINCONTROLLERDATABINDINGSSTQ2: {
        if ("layout-xhdpi/layout_main_controller_databinding_sstq2_0".equals(tag)) {
          return new LayoutMainControllerDatabindingSstq2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_controller_databinding_sstq2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINMTSERVICECONTROLLER: {
        if ("layout-xhdpi/layout_main_mt_service_controller_0".equals(tag)) {
          return new LayoutMainMtServiceControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_mt_service_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINOCEANFORECASTCONTROLLER: {
        // This tag also uses the "layout/" prefix. The string in getLayoutId's map is identical,
        // so both places must be edited together.
        if ("layout/layout_main_ocean_forecast_controller_0".equals(tag)) {
          return new LayoutMainOceanForecastControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_ocean_forecast_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINSSTQV2CONTROLLER: {
        if ("layout-xhdpi/layout_main_sstq_v2_controller_0".equals(tag)) {
          return new LayoutMainSstqV2ControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_sstq_v2_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAPPOINTCOMMONINFOWINDOW: {
        if ("layout-xhdpi/layout_map_point_common_info_window_0".equals(tag)) {
          return new LayoutMapPointCommonInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_point_common_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRADARANALYZEHELPER: {
        if ("layout-xhdpi/layout_radar_analyze_helper_0".equals(tag)) {
          return new LayoutRadarAnalyzeHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radar_analyze_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOICEHELPEROVERLAY: {
        if ("layout-xhdpi/layout_voice_helper_overlay_0".equals(tag)) {
          return new LayoutVoiceHelperOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_helper_overlay is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Binds a single inflated root view. A layout id that is not in the lookup gives internal id 0,
   * which skips the body and returns null. For a known layout, a view with no tag throws
   * RuntimeException. A tag that does not match throws IllegalArgumentException from the dispatch
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and 0 is never used as an internal id, so
    // the check below separates "not ours" from every real entry.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag is read only after the id is known to belong here. A foreign layout whose view
      // carries no tag therefore returns null instead of throwing.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits dispatch into blocks of 50 ids so that no single method holds all 62 cases.
      // Example: id 50 gives 49 / 50 = 0, and id 51 gives 50 / 50 = 1. The boundary between the
      // two methods must stay at this divisor. With 62 ids, sub is only ever 0 or 1, so the switch
      // below has no other case. Adding layouts past id 100 would need a third block.
      int sub = (internalId - 1) / 50;
      switch(sub) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Binds a layout whose root consists of several top-level views. Only the six layouts listed
   * below are handled here. Any other known layout id falls through the switch and returns null,
   * even when its tag is valid.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below. A null or empty array returns null, the same as an unknown
    // layout, instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding unchecked.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch is flat because the six ids it handles are few. They lie in both ranges, ids
      // 48 to 50 and 52 to 54, so no /50 split is used.
      switch (internalId) {
        case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGECLOUD: {
          if ("layout-xhdpi/layout_home_weather_map_merge_cloud_0".equals(tag)) {
            return new LayoutHomeWeatherMapMergeCloudBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGEELEMENT: {
          if ("layout-xhdpi/layout_home_weather_map_merge_element_0".equals(tag)) {
            return new LayoutHomeWeatherMapMergeElementBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_element is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGEEMPTY: {
          if ("layout-xhdpi/layout_home_weather_map_merge_empty_0".equals(tag)) {
            return new LayoutHomeWeatherMapMergeEmptyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGERAIN: {
          if ("layout-xhdpi/layout_home_weather_map_merge_rain_0".equals(tag)) {
            return new LayoutHomeWeatherMapMergeRainBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_rain is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGETEMP: {
          if ("layout-xhdpi/layout_home_weather_map_merge_temp_0".equals(tag)) {
            return new LayoutHomeWeatherMapMergeTempBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEWEATHERMAPMERGEWIND: {
          if ("layout-xhdpi/layout_home_weather_map_merge_wind_0".equals(tag)) {
            return new LayoutHomeWeatherMapMergeWindBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_weather_map_merge_wind is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of being passed to the map.
    if (tag == null) {
      return 0;
    }
    // An unknown tag also gives 0. Unboxing is avoided on the null result, which would otherwise
    // throw NullPointerException. Tags match only as exact strings, so "layout/x_0" and
    // "layout-xhdpi/x_0" are different keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from BR variable id to variable name, used only by convertBrIdToString. Because it is a
   * nested class, Java builds the table when the class is first used, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 24 matches the 24 entries, ids 0 to 23.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0, "_all", stands for every variable at once. The other names follow in alphabetical
      // order with ids 1 to 23, so each name's id is its position in this list. Inserting a name
      // in the middle shifts every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "bean");
      sKeys.put(4, "column");
      sKeys.put(5, "columnType");
      sKeys.put(6, "data");
      sKeys.put(7, "desc");
      sKeys.put(8, "endDate");
      sKeys.put(9, "entity");
      sKeys.put(10, "handler");
      sKeys.put(11, "info");
      sKeys.put(12, "item");
      sKeys.put(13, "layoutManager");
      sKeys.put(14, "maincity");
      sKeys.put(15, "snippet");
      sKeys.put(16, "startDate");
      sKeys.put(17, "title");
      sKeys.put(18, "type");
      sKeys.put(19, "unit");
      sKeys.put(20, "unit2");
      sKeys.put(21, "view");
      sKeys.put(22, "viewmodel");
      sKeys.put(23, "vm");
    }
  }

  /**
   * Table from tag string to R.layout id, used only by getLayoutId. As a nested class it is built
   * on the first getLayoutId call. Its keys must match, character for character, the strings
   * checked in the dispatch methods.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity is set to the 62 entries. HashMap still resizes once it passes its load factor
     * of 0.75, at about 47 entries with a capacity of 64, so this value is a hint rather than an
     * exact fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      sKeys.put("layout-xhdpi/activity_base_databinding_0", com.solmevex.knowing_weather.R.layout.activity_base_databinding);
      sKeys.put("layout-xhdpi/activity_base_mvvm_0", com.solmevex.knowing_weather.R.layout.activity_base_mvvm);
      sKeys.put("layout-xhdpi/activity_city_search_anywhere_0", com.solmevex.knowing_weather.R.layout.activity_city_search_anywhere);
      sKeys.put("layout-xhdpi/activity_home_warn_dialog_0", com.solmevex.knowing_weather.R.layout.activity_home_warn_dialog);
      sKeys.put("layout-xhdpi/activity_livequery_detail_0", com.solmevex.knowing_weather.R.layout.activity_livequery_detail);
      sKeys.put("layout-xhdpi/activity_radar_0", com.solmevex.knowing_weather.R.layout.activity_radar);
      sKeys.put("layout-xhdpi/activity_warn_push_details_0", com.solmevex.knowing_weather.R.layout.activity_warn_push_details);
      sKeys.put("layout-xhdpi/activity_weather_overview_0", com.solmevex.knowing_weather.R.layout.activity_weather_overview);
      sKeys.put("layout-xhdpi/activity_weather_summary_0", com.solmevex.knowing_weather.R.layout.activity_weather_summary);
      sKeys.put("layout-xhdpi/activity_webview_common_0", com.solmevex.knowing_weather.R.layout.activity_webview_common);
      sKeys.put("layout-xhdpi/activity_zhqx_0", com.solmevex.knowing_weather.R.layout.activity_zhqx);
      sKeys.put("layout-xhdpi/dialog_radar_analyze_0", com.solmevex.knowing_weather.R.layout.dialog_radar_analyze);
      sKeys.put("layout-xhdpi/dialog_voice_helper_close_0", com.solmevex.knowing_weather.R.layout.dialog_voice_helper_close);
      sKeys.put("layout-xhdpi/dialog_zhqx_add_filter_word_0", com.solmevex.knowing_weather.R.layout.dialog_zhqx_add_filter_word);
      sKeys.put("layout-xhdpi/fragment_home_weather_0", com.solmevex.knowing_weather.R.layout.fragment_home_weather);
      sKeys.put("layout-xhdpi/fragment_home_weather_classic_0", com.solmevex.knowing_weather.R.layout.fragment_home_weather_classic);
      sKeys.put("layout-xhdpi/fragment_home_weather_map_0", com.solmevex.knowing_weather.R.layout.fragment_home_weather_map);
      sKeys.put("layout-xhdpi/fragment_summary_guide_forecast_0", com.solmevex.knowing_weather.R.layout.fragment_summary_guide_forecast);
      sKeys.put("layout-xhdpi/fragment_summary_guide_forecast_detail_0", com.solmevex.knowing_weather.R.layout.fragment_summary_guide_forecast_detail);
      sKeys.put("layout-xhdpi/fragment_weather_situation_0", com.solmevex.knowing_weather.R.layout.fragment_weather_situation);
      sKeys.put("layout-xhdpi/fragment_weather_summary_0", com.solmevex.knowing_weather.R.layout.fragment_weather_summary);
      sKeys.put("layout-xhdpi/fragment_webview_common_0", com.solmevex.knowing_weather.R.layout.fragment_webview_common);
      sKeys.put("layout-xhdpi/include_live_query_chart_0", com.solmevex.knowing_weather.R.layout.include_live_query_chart);
      sKeys.put("layout-xhdpi/include_live_query_map_0", com.solmevex.knowing_weather.R.layout.include_live_query_map);
      sKeys.put("layout-xhdpi/include_live_query_table_0", com.solmevex.knowing_weather.R.layout.include_live_query_table);
      sKeys.put("layout-xhdpi/item_banner_image_pager_0", com.solmevex.knowing_weather.R.layout.item_banner_image_pager);
      sKeys.put("layout-xhdpi/item_city_search_anywhere_result_0", com.solmevex.knowing_weather.R.layout.item_city_search_anywhere_result);
      sKeys.put("layout-xhdpi/item_cx_column_0", com.solmevex.knowing_weather.R.layout.item_cx_column);
      sKeys.put("layout-xhdpi/item_home_land_0", com.solmevex.knowing_weather.R.layout.item_home_land);
      sKeys.put("layout-xhdpi/item_home_map_typhoon_0", com.solmevex.knowing_weather.R.layout.item_home_map_typhoon);
      sKeys.put("layout-xhdpi/item_home_mt_column_0", com.solmevex.knowing_weather.R.layout.item_home_mt_column);
      sKeys.put("layout-xhdpi/item_livequery_data_0", com.solmevex.knowing_weather.R.layout.item_livequery_data);
      sKeys.put("layout-xhdpi/item_main_banner_classic_card_0", com.solmevex.knowing_weather.R.layout.item_main_banner_classic_card);
      sKeys.put("layout-xhdpi/item_main_ocean_forecast_temperature_0", com.solmevex.knowing_weather.R.layout.item_main_ocean_forecast_temperature);
      sKeys.put("layout-xhdpi/item_main_ocean_forecast_waves_0", com.solmevex.knowing_weather.R.layout.item_main_ocean_forecast_waves);
      sKeys.put("layout-xhdpi/item_main_sstq_warn_0", com.solmevex.knowing_weather.R.layout.item_main_sstq_warn);
      sKeys.put("layout-xhdpi/item_main_warn2_0", com.solmevex.knowing_weather.R.layout.item_main_warn2);
      sKeys.put("layout-xhdpi/item_map_warn_popup_0", com.solmevex.knowing_weather.R.layout.item_map_warn_popup);
      sKeys.put("layout-xhdpi/item_ocean_forecast_element_0", com.solmevex.knowing_weather.R.layout.item_ocean_forecast_element);
      sKeys.put("layout-xhdpi/item_product_grid_0", com.solmevex.knowing_weather.R.layout.item_product_grid);
      sKeys.put("layout-xhdpi/item_product_list_0", com.solmevex.knowing_weather.R.layout.item_product_list);
      sKeys.put("layout-xhdpi/item_zhqx_nofity_0", com.solmevex.knowing_weather.R.layout.item_zhqx_nofity);
      // The "layout/" prefix here must match the tag check for item_zhqx_notify_filter. If they
      // differ, getLayoutId and getDataBinder disagree about this layout.
      sKeys.put("layout/item_zhqx_notify_filter_0", com.solmevex.knowing_weather.R.layout.item_zhqx_notify_filter);
      sKeys.put("layout-xhdpi/layout_guide_forecast_image_0", com.solmevex.knowing_weather.R.layout.layout_guide_forecast_image);
      sKeys.put("layout-xhdpi/layout_guide_forecast_text_0", com.solmevex.knowing_weather.R.layout.layout_guide_forecast_text);
      sKeys.put("layout-xhdpi/layout_guide_forecast_web_page_0", com.solmevex.knowing_weather.R.layout.layout_guide_forecast_web_page);
      sKeys.put("layout-xhdpi/layout_home_map_marker_info_window_0", com.solmevex.knowing_weather.R.layout.layout_home_map_marker_info_window);
      sKeys.put("layout-xhdpi/layout_home_weather_map_merge_cloud_0", com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_cloud);
      sKeys.put("layout-xhdpi/layout_home_weather_map_merge_element_0", com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_element);
      sKeys.put("layout-xhdpi/layout_home_weather_map_merge_empty_0", com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_empty);
      sKeys.put("layout-xhdpi/layout_home_weather_map_merge_light_0", com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_light);
      sKeys.put("layout-xhdpi/layout_home_weather_map_merge_rain_0", com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_rain);
      sKeys.put("layout-xhdpi/layout_home_weather_map_merge_temp_0", com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_temp);
      sKeys.put("layout-xhdpi/layout_home_weather_map_merge_wind_0", com.solmevex.knowing_weather.R.layout.layout_home_weather_map_merge_wind);
      sKeys.put("layout-xhdpi/layout_main_controller_databinding_sstq_0", com.solmevex.knowing_weather.R.layout.layout_main_controller_databinding_sstq);
      sKeys.put("layout-xhdpi/layout_main_controller_databinding_sstq2_0", com.solmevex.knowing_weather.R.layout.layout_main_controller_databinding_sstq2);
      sKeys.put("layout-xhdpi/layout_main_mt_service_controller_0", com.solmevex.knowing_weather.R.layout.layout_main_mt_service_controller);
      // The "layout/" prefix here must match the tag check for
      // layout_main_ocean_forecast_controller.
      sKeys.put("layout/layout_main_ocean_forecast_controller_0", com.solmevex.knowing_weather.R.layout.layout_main_ocean_forecast_controller);
      sKeys.put("layout-xhdpi/layout_main_sstq_v2_controller_0", com.solmevex.knowing_weather.R.layout.layout_main_sstq_v2_controller);
      sKeys.put("layout-xhdpi/layout_map_point_common_info_window_0", com.solmevex.knowing_weather.R.layout.layout_map_point_common_info_window);
      sKeys.put("layout-xhdpi/layout_radar_analyze_helper_0", com.solmevex.knowing_weather.R.layout.layout_radar_analyze_helper);
      sKeys.put("layout-xhdpi/layout_voice_helper_overlay_0", com.solmevex.knowing_weather.R.layout.layout_voice_helper_overlay);
    }
  }
}
