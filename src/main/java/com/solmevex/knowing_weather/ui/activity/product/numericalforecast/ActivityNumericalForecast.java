/*
 * Builds a forecast screen with an upper row of four fixed tabs and a lower row that is rebuilt
 * for each upper tab, then fills one of three panels from network responses. Startup chains two
 * requests: the column list is split into two lists for the guidance tabs, and its callback then
 * fetches the weather summary, whose arrival builds the upper tabs. From there every step runs
 * through RadioGroup listeners. Radio button ids are set to their list index, so each checked id
 * serves directly as an index into the list that built its group. The situation and guidance
 * panels share tiemposition and packDown, and each pages through its own title list with arrows or
 * a drop-down list.
 */
package com.solmevex.knowing_weather.ui.activity.product.numericalforecast;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.DrowListClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.numerical.PackNumericalForecastColumnDown;
import com.solmevex.knowing_weather.net.pack.numerical.PackNumericalForecastColumnUp;
import com.solmevex.knowing_weather.net.pack.numerical.PackNumericalForecastDown;
import com.solmevex.knowing_weather.net.pack.numerical.PackNumericalForecastUp;
import com.solmevex.knowing_weather.net.pack.weathersummry.PackWeatherSummaryDown;
import com.solmevex.knowing_weather.net.pack.weathersummry.PackWeatherSummaryUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.product.situation.ActiavitySituationDialog;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterData;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterDataNew;
import com.solmevex.knowing_weather.ui.view.ImageTouchView;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 数值预报界面
 */
public class ActivityNumericalForecast extends BaseTitleActivity {

	/**
	 * Upper row. Its checked index picks an entry of listTitle and stores it in title, which the
	 * lower row's listener reads to decide what a lower tab means.
	 */
	private RadioGroup rg_number;
	/**
	 * Lower row, rebuilt by changeGroup1, changeGroup2, changeGroup3 and dealWidth. A checked id
	 * indexes forList, forList2, weatherList or TitleBeanListData, depending on the current title.
	 */
	private RadioGroup rg_number_dowm ;
	/**
	 * Panels for the guidance forecasts, the weather summary and the weather situation. The
	 * upper-row listener hides all three and then makes one visible.
	 */
	private RelativeLayout rel_zdyb,rel_tqzs,rel_tqxs;
	/**
	 * null_context is shown when a summary row has no text, context_new holds the summary text,
	 * and spinner_text labels the current situation title.
	 */
	private TextView null_context,context_new, spinner_text;
	/**
	 * image_left and image_right page through the situation titles. layoutSubTitle is shown only
	 * for image entries in changeValueZd.
	 */
	private View image_left, image_right,layoutSubTitle;
	/**
	 * Guidance-panel image. The situation panel uses situation_image_show instead, which is
	 * declared at the end of the class.
	 */
	private ImageTouchView image_show;
    private ImageView situation_clear;
	/**
	 * content_scrollview wraps the situation text and content_scrollviews wraps the guidance text.
	 * Each is hidden when its panel shows an image or other content.
	 */
	private ScrollView content_scrollview,content_scrollviews;
	private TextView n_content;
	//	多个文字块的标题
	private String title;
	/**
	 * Situation arrows. changeValue shows them only when spinner_data has more than one title, and
	 * dealWidths hides them on its non-rainfall branch.
	 */
	private View left_right_btn_layout;

	/**
	 * dealWidths compares the trimmed text of this view to decide whether the type buttons and
	 * time controls appear.
	 */
	private TextView subtitle_tv;// 时间
	/**
	 * Column entries whose parent_id is "106". changeGroup2 builds the lower tabs from this list,
	 * and any lower-tab click under a title other than the summary, the situation or one
	 * containing "福建省" requests from it.
	 */
	private List<PackNumericalForecastColumnDown.ForList> forList2=new ArrayList<>();
	/**
	 * Column entries whose parent_id is "105". changeGroup1 builds the lower tabs from this list,
	 * and a lower-tab click requests from it while the title contains "福建省".
	 */
	private List<PackNumericalForecastColumnDown.ForList> forList=new ArrayList<>();
	/**
	 * Summary rows, stored in reverse response order, so lower tab i shows the txt of row i of
	 * this list.
	 */
	private List<PackWeatherSummaryDown.WeatherRow> weatherList =new ArrayList<>();
	//由外部的跳转进来告诉这个页面哪一个页面类型

	private String type="0";

	/**
	 * Upper-tab titles. These strings are also compared literally in reqLabel and in both row
	 * listeners, so a change here must be matched there.
	 */
	List<String> listTitle=new ArrayList<>();
	/**
	 * lm id used to filter packDown.TitleBeanList into showData. An empty value means no filter.
	 */
	private String raidolmListId="";
	/**
	 * changeValueZd, the guidance arrows and the guidance popup all index this list.
	 * radioSelectChangeSpinner rebuilds it.
	 */
	private List<PackNumericalForecastDown.TitleListBean> showData=new ArrayList<>();//根据radioButton显示出相应的集合
    private LinearLayout left_right_btn_layouts;
	private TextView spinner_texts ;
	private TextView n_contents ;
    private View image_lefts,image_rights;
	/**
	 * Type buttons, shown only on the rainfall branch of dealWidths. Their checked id indexes
	 * packDown.lmBeanList.
	 */
	private RadioGroup rg_type;
	private RelativeLayout layoutTime;
	/**
	 * Entry i of TitleBeanListData holds the titles whose lm equals the id of entry i here. As a
	 * result these two lists and the lower-tab ids line up by index.
	 */
	public List<PackNumericalForecastDown.LmListBean> lmBeanListData=new ArrayList<>();//第二个子标题
	public List<List<PackNumericalForecastDown.TitleListBean>> TitleBeanListData=new ArrayList<>();//第二个子标题
	/**
	 * Selects which inner list of TitleBeanListData changeValue reads, and which lmBeanList
	 * entry's remark changeValueKey shows.
	 */
	private int raidoItemSelect=0;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_numerical_forecast);
		setTitleText("天气综述");
        // Callers that pass no type keep the default "0".
        if (getIntent().hasExtra("type")) type=this.getIntent().getStringExtra("type");
		// initView must run before initEvent, which attaches listeners to the views it finds. The
		// web view is configured before initData starts the requests whose callbacks can reach
		// changeValueZd, which toggles that view.
		initView();
		initEvent();
		initWebView();
		initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void initView() {
        rg_number = (RadioGroup) findViewById(R.id.rg_number);
        rg_number_dowm = (RadioGroup) findViewById(R.id.rg_number_down);
        rel_tqzs = (RelativeLayout) findViewById(R.id.rel_tqzs);
        rel_zdyb = (RelativeLayout) findViewById(R.id.rel_zdyb);
        rel_tqxs = (RelativeLayout) findViewById(R.id.rel_tqxs);
		null_context = (TextView) findViewById(R.id.null_context);
		context_new = (TextView) findViewById(R.id.context_new);
		left_right_btn_layout = findViewById(R.id.left_right_btn_layout_new);
		image_left = findViewById(R.id.situation_image_left_new);
		image_right = findViewById(R.id.situation_image_right_new);
		spinner_text = (TextView) findViewById(R.id.situation_texts);


		n_content = (TextView) findViewById(R.id.n_content_new);
		image_show = (ImageTouchView) findViewById(R.id.image_show);
		situation_image_show = (ImageTouchView) findViewById(R.id.situation_image_show);
		content_scrollview = (ScrollView) findViewById(R.id.content_scrollview);
		content_scrollviews = (ScrollView) findViewById(R.id.content_scrollviews);
		//时间
		subtitle_tv = (TextView) findViewById(R.id.subtitle_tv_new);

		spinner_texts = (TextView) findViewById(R.id.spinner_texts);
		n_contents = (TextView) findViewById(R.id.n_contents);
		layoutTime = (RelativeLayout)findViewById(R.id.spinner_layout_new);
        left_right_btn_layouts = (LinearLayout) findViewById(R.id.left_right_btn_layouts);

		rg_type = (RadioGroup) findViewById(R.id.rg_type);
		image_lefts = findViewById(R.id.image_left_new);
		image_rights = findViewById(R.id.image_right_new);
		layoutSubTitle = findViewById(R.id.layout_subtitle);
        situation_clear= (ImageView)findViewById(R.id.situation_clear);
	}

	private WebView webview;
	/**
	 * Configures the single WebView that the guidance panel uses for entries of type "3".
	 */
	private void initWebView() {
		webview = (WebView) findViewById(R.id.webview);
		webview.getSettings().setUseWideViewPort(true);
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			@Override
			public void onPageFinished(WebView view, String url) {
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// http and https links are reloaded in the same view after its child views are
				// cleared. Every other URL also returns true, so it is consumed rather than handed
				// elsewhere.
				if (url.startsWith("http:") || url.startsWith("https:")) {
					view.removeAllViews();
					view.loadUrl(url);
					return true;
				}
				return true;
			}
		});

		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}
		});

		WebSettings webSettings = webview.getSettings();
		// JavaScript is on, pinch zoom is kept while the on-screen buttons are hidden, and the
		// wide viewport plus overview mode fit pages to the view width.
		webSettings.setJavaScriptEnabled(true);//支持js
		webSettings.setBuiltInZoomControls(true);//显示放大缩小 controler
		webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮
		webSettings.setSupportZoom(true); // 支持缩放
		webSettings.setBlockNetworkImage(false);// 解决图片不显示
		webSettings.setLoadWithOverviewMode(true);
	}

	/**
	 * Wires every interactive view. Tab listeners cascade: checking an upper tab rebuilds and
	 * checks a lower tab, which starts a request or fills a panel.
	 */
	private void initEvent() {
		rg_number.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// clearCheck reports -1 to this listener. The guard skips that case, so
				// listTitle.get is never called with -1.
				if(checkedId!=-1) {
					// title is set before reqLabel runs. reqLabel's group builders check a lower
					// tab synchronously, and the lower listener reads title during that call.
					title = listTitle.get(checkedId);
					reqLabel(listTitle.get(checkedId));
					rel_zdyb.setVisibility(View.GONE);
					rel_tqzs.setVisibility(View.GONE);
                    rel_tqxs.setVisibility(View.GONE);
					// For example, checking index 2 sets title to "天气综述" and shows rel_tqzs. Index
					// 0 or 1 falls through to rel_zdyb.
					if(title.equals("天气综述")){
						rel_tqzs.setVisibility(View.VISIBLE);
					}else if(title.equals("天气形势")){
                        rel_tqxs.setVisibility(View.VISIBLE);
                    }else{
                        rel_zdyb.setVisibility(View.VISIBLE);
                    }
				}
			}
		});
		rg_number_dowm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId!=-1){
				    // For example, with title "福建省指导预报", checking lower tab 1 requests
				    // forList.get(1).id. "中央台指导预报" falls to the last branch and uses forList2.
				    if(title.equals("天气综述")){
				        setData(weatherList.get(checkedId).txt);
                    }else if(title.equals("天气形势")){
                        // The lower tab picks the inner title list. The position resets because
                        // the new list may be shorter than the old one.
                        raidoItemSelect=checkedId;
						tiemposition=0;
                        changeValue(0);
                    }else if(title.contains("福建省")) {
						request(forList.get(checkedId).id);
					}else{
						request(forList2.get(checkedId).id);
					}
				}
			}
		});

		spinner_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup opens only when there is more than one title. Its dismiss listener
				// restores the normal background set here.
				if(spinner_data.size()>1) {
					createPopupWindow(spinner_text, spinner_data, listener, spinner_text.getWidth()).showAsDropDown(spinner_text);
					spinner_text.setBackgroundResource(R.drawable.bg_situation_selector_sel);
				}
			}
		});
		image_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(spinner_data.size() > 1){
					// Arrows wrap around. With 3 titles, left from 0 goes to 2, and right from 2
					// goes to 0.
					if(tiemposition == 0) {
						tiemposition = spinner_data.size() - 1;
					} else {
						tiemposition--;
					}
					changeValue(tiemposition);
					spinner_text.setText(spinner_data.get(tiemposition));
				}
			}
		});
		image_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (spinner_data.size() > 1) {
					if(tiemposition == spinner_data.size() - 1) {
						tiemposition = 0;
					} else {
						tiemposition++;
					}
					changeValue(tiemposition);
					spinner_text.setText(spinner_data.get(tiemposition));
				}
			}
		});

		image_lefts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(showData.size() > 1){
					// tiemposition is shared with the situation panel, so it can exceed showData's
					// range. The extra check sends such a value to the last entry; for example,
					// with 2 entries and tiemposition 4 the result is 1.
					if(tiemposition == 0 || tiemposition > showData.size() - 1) {
						tiemposition = showData.size() - 1;
					} else {
						tiemposition--;
					}
					changeValueZd(tiemposition);
				}
			}
		});
		image_rights.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (showData.size() > 1) {
					// Using >= wraps any out-of-range shared index to 0 as well as the last one.
					if(tiemposition >= showData.size()-1) {
						tiemposition = 0;
					} else {
						tiemposition++;
					}
					changeValueZd(tiemposition);
				}
			}
		});

		spinner_texts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The guidance list opens in the half-screen popup variant, through showPopWindow.
				if(showData.size()>1){
					showPopWindow(1, spinner_texts);
				}
			}
		});

		rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId!=-1){
					radioButtonSelect(checkedId);
				}
			}
		});

        //点击看的到
        situation_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeValueKey();
            }
        });
	}

    /**
     * 查看图例
     */
    private void changeValueKey() {
        // packDown is null before any forecast response has arrived, or after request stored a
        // null response.
        if (packDown == null) {
            return;
        }
        // packDown holds whichever response request or requestXs stored last, and the remark comes
        // from its lmBeanList entry at raidoItemSelect.
        String remark=packDown.lmBeanList.get(raidoItemSelect).remark;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction, so only one
        // legend dialog shows at a time. The back-stack entry lets Back pop it.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // Create and show the dialog.
        ActiavitySituationDialog newFragment = ActiavitySituationDialog.newInstance(remark);
        newFragment.show(ft, "dialog");
    }

    /**
     * 选中rabutton的操作逻辑
     * @param checkedId
     */
	private void radioButtonSelect(int checkedId) {
		// initGroupType sets each type button's id to its lmBeanList index, so checkedId picks
		// that entry. With fewer than two entries, no filter id is used.
		tiemposition=0;
		if(packDown.lmBeanList!=null&&packDown.lmBeanList.size()>=2) {
			raidolmListId = packDown.lmBeanList.get(checkedId).id;
		}else{
			raidolmListId="";
		}
		// The filter is rebuilt before changeValueZd(0) runs, because that call indexes showData.
		radioSelectChangeSpinner();
		changeValueZd(0);
	}

	private void setData(String s) {
		// When the row text is null or empty, the placeholder shows and context_new keeps its
		// previous text.
		if (TextUtils.isEmpty(s)) {
			null_context.setVisibility(View.VISIBLE);
		}else {
			null_context.setVisibility(View.GONE);
			context_new.setText(s);
		}
	}
	/**
	 * Pixel sizes set once in initData. Button and popup widths and heights are derived from them.
	 */
	private int screenwidth,screenHight;

	/**
	 * The summary is requested once the columns are in, so the upper tabs, built when the summary
	 * arrives, find the first tab's columns.
	 */
	private void initData() {
		// These are read before getData so that the callbacks, which size buttons, find them set.
		screenwidth = Util.getScreenWidth(this);
		screenHight = Util.getScreenHeight(this);
		getData();//获取上面的标题，随后获取天气综述的数据
	}

    private void initGroupLx() {
		// Cleared so that a repeated summary response does not duplicate the titles.
		listTitle.clear();
		listTitle.add("福建省指导预报");
		listTitle.add("中央台指导预报");
		listTitle.add("天气综述");
		listTitle.add("天气形势");
        List<Integer> tabIds = new ArrayList<>();

		rg_number.removeAllViews();
		// After removal the group still remembers the old checked id, and RadioGroup.check ignores
		// an id equal to the current one. Clearing first ensures the check below fires the
		// listener even for the same index.
		rg_number.clearCheck();

        LinearLayout.LayoutParams layoutParams = null;
        // With the four titles above, the wrap-content branch runs. The other branch splits the
        // width evenly, for example 1080 px over 2 titles gives 540 px each.
        if (listTitle.size()>2){
            layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(35, 5, 35, 1);
        } else {
            int width = screenwidth / listTitle.size();
            layoutParams = new LinearLayout.LayoutParams(
                    width, LinearLayout.LayoutParams.MATCH_PARENT);
        }

		for (int i=0;i<listTitle.size();i++){
			RadioButton radio = new RadioButton(this);
            radio.setBackgroundResource(R.drawable.line_lightning_column_rb);
            radio.setButtonDrawable(new BitmapDrawable((Bitmap) null));
			radio.setGravity(Gravity.CENTER);
            radio.setText(listTitle.get(i));
            radio.setSingleLine(true);
            radio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            radio.setEllipsize(TextUtils.TruncateAt.END);
            radio.setSingleLine(true);
            // The id equals the index, so the listener can call listTitle.get(checkedId).
            radio.setId(i);
            radio.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.color_lightning_column));
            rg_number.addView(radio, layoutParams);
            tabIds.add(radio.getId());
        }
		// check fires rg_number's listener synchronously, which loads that tab's lower row. For
		// example, type "1" checks index 2, the "天气综述" tab.
		if (type.equals("0")) {
			if (tabIds.size()>0){
				rg_number.check(tabIds.get(0));
			}
		} else {
			if (listTitle.size()==4){
				rg_number.check(tabIds.get(2));
			}else {
				rg_number.check(tabIds.get(0));
			}
		}
	}
	private void reqLabel(String title) {
		// Titles must match the listTitle entries exactly. Any other title leaves the lower row
		// untouched.
		if(title.equals("福建省指导预报")){
			changeGroup1();
		}else if(title.equals("中央台指导预报")){
			changeGroup2();
		}else if(title.equals("天气综述")){
			changeGroup3();
		}else if(title.equals("天气形势")){
            // The situation tab fetches a fixed lm rather than one taken from the column lists.
            requestXs("10901");
        }
	}

	/**
	 * 获取数值预报接口（上面的标题内容）
	 */
	private void getData() {
        // onNext dismisses the dialog shown here. getDataSummary is called before the null check,
        // so the summary is still requested when the column response is null.
        showProgressDialog();
		PackNumericalForecastColumnUp up = new PackNumericalForecastColumnUp();
		// The column service is asked for type "2". The response is split by parent_id below.
		up.type = "2";
		up.getNetData(new RxCallbackAdapter<PackNumericalForecastColumnDown>() {
			@Override
			public void onNext(PackNumericalForecastColumnDown pack) {
                super.onNext(pack);
                dismissProgressDialog();
				getDataSummary();//获取天气综述的数据
				if (pack == null) {
					return;
				}
				forList.clear();
				forList2.clear();
				for (int i = 0; i < pack.forlist.size(); i++) {
					// Entries with any other parent_id are dropped. Both lists are cleared first,
					// so a repeated response replaces rather than appends.
					if(pack.forlist.get(i).parent_id.equals("105")){
						forList.add(pack.forlist.get(i));
					}else if(pack.forlist.get(i).parent_id.equals("106")){
						forList2.add(pack.forlist.get(i));
					}
				}
			}
		});

	}

	/**
	 * 获取天气综述内容
	 */
	private void getDataSummary() {
		PackWeatherSummaryUp up = new PackWeatherSummaryUp();
		// When realmGet$isFjCity() is true, the main city's PARENT_ID is sent as area_id.
		// Otherwise the fixed id below is sent.
		PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
		if(mainCity.realmGet$isFjCity()){
			up.area_id = mainCity.realmGet$PARENT_ID();
		}else{
			up.area_id = "1069";
		}
		up.getNetData(new RxCallbackAdapter<PackWeatherSummaryDown>() {
			@Override
			public void onNext(PackWeatherSummaryDown pack) {
				super.onNext(pack);
				// No dialog is opened in this method. This dismisses any dialog still showing from
				// the column request.
				dismissProgressDialog();
				if (pack == null) {
					return;
				}
                weatherList.clear();
                weatherList.addAll(pack.weatherList);
				// Reversed, so lower tab 0 shows the last row of the response.
				Collections.reverse(weatherList);
				// The upper tabs are built only here. A null summary response therefore leaves the
				// upper row empty.
				initGroupLx();
			}
		});
	}

	/**
	 * Shared index into spinner_data for the situation panel and into showData for the guidance
	 * panel. Every panel switch resets it.
	 */
	private int tiemposition = 0;//选中
	/**
	 * Item handler for the situation popup. The position is an index into spinner_data.
	 */
	private DrowListClick listener = new DrowListClick() {

		@Override
		public void itemClick(int flag,int position) {
			try{
                tiemposition =position;
                changeValue(tiemposition);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
    };
	/**
	 * Appended to each guidance title, both in spinner_texts and in the guidance popup rows.
	 */
	final String TIMEUNIT="小时";


	/**
	 * Situation titles for the current inner list, rebuilt by every changeValue call.
	 */
	private List<String> spinner_data=new ArrayList<>();
    /**
     * Popup labels, rebuilt from showData on each showPopWindow call.
     */
    private List<String> dataeaum=new ArrayList<>();

    /**
     * Situation popup variant. It highlights the row whose text matches spinner_text, and its
     * width comes from the caller.
     */
    public PopupWindow createPopupWindow(View v, final List<String> data, final DrowListClick listener, int width) {
        AdapterDataNew aad = new AdapterDataNew(this, data);
        for (int i = 0; i < data.size(); i++) {
            if (spinner_text.getText().toString().equals(data.get(i))) {
                aad.setCurrentIndex(i);
                break;
            }
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_list_layout_new, null);
        final ListView listView = (ListView) view.findViewById(R.id.mylistviw);
        listView.setAdapter(aad);
        final PopupWindow pop = new PopupWindow(this);
        pop.setContentView(view);
        pop.setOutsideTouchable(false);
        pop.setWidth(width);
        pop.setFocusable(true);
        pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //弹窗消失时恢复背景
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                spinner_text.setBackgroundResource(R.drawable.bg_situation_selector_nor);
            }
        });

        if (v.equals(textButton)) {
            pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        } else if (v.equals(spinner_text)) {
            // Fewer than 10 rows wrap their content. Otherwise the popup takes 49% of the screen
            // height, for example 2400 px gives 1176 px.
            if (listView.getCount() < 10) {
                pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                pop.setHeight((int) (Util.getScreenHeight(this) * 0.49));
            }
        }
        pop.setBackgroundDrawable(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reset first, then immediately replaced by the listener, which stores the clicked
				// position.
				tiemposition=0;
                pop.dismiss();
                listener.itemClick(1, position);
            }
        });
        return pop;
    }



	/**
	 * Sends the same fixed lm as requestXs but does not store packDown, so changeValueKey keeps
	 * reading the previous response.
	 */
	private void getDataSituation() {
        showProgressDialog();
		PackNumericalForecastUp up = new PackNumericalForecastUp();
		up.lm="10901";
		up.getNetData(new RxCallbackAdapter<PackNumericalForecastDown>() {
			@Override
			public void onNext(PackNumericalForecastDown pack) {
                super.onNext(pack);
                dismissProgressDialog();
				if(pack==null){
					return;
				}
				dealWidth(pack);
			}
		});
	}


	private PackNumericalForecastDown  packDown;
    /*
       * 提取指定lm的数据
       * */
	private void request(String lm) {
		if (!isOpenNet()) {
			showToast(getString(R.string.net_err));
			return;
		}
        showProgressDialog();
		PackNumericalForecastUp up = new PackNumericalForecastUp();
		up.lm = lm;
		up.getNetData(new RxCallbackAdapter<PackNumericalForecastDown>() {
			@Override
			public void onNext(PackNumericalForecastDown pack) {
                super.onNext(pack);
                dismissProgressDialog();
				// Stored before the null check, so a null response clears packDown and
				// changeValueKey then returns early.
				packDown = pack;
				if (pack == null) {
					return;
				}
				dealWidths(pack);
			}
		});
	}

	private void dealWidths(PackNumericalForecastDown pack) {
		// Rainfall branch. It is taken when the trimmed subtitle text is a trailing part of
		// "雨量预报", for example "雨量预报" itself or "预报".
		if("雨量预报".endsWith(subtitle_tv.getText().toString().trim())){
			layoutTime.setVisibility(View.VISIBLE);
            left_right_btn_layouts.setVisibility(View.VISIBLE);
			rg_type.setVisibility(View.VISIBLE);
			// Type buttons appear only with at least two categories. The first category's id is
			// the initial filter, and initGroupType's check fires rg_type's listener.
			if(pack.lmBeanList!=null&&pack.lmBeanList.size()>=2) {
			    raidolmListId = pack.lmBeanList.get(0).id;
				initGroupType(pack);
            }else{
                raidolmListId="";
            }
		}else{
			raidolmListId="";
			rg_type.setVisibility(View.GONE);
			layoutTime.setVisibility(View.GONE);
            left_right_btn_layout.setVisibility(View.GONE);
		}
		// Runs on every branch. With raidolmListId empty, every title in packDown is shown.
		radioSelectChangeSpinner();
		changeValueZd(0);
	}

	/**
	 * 上面的rb切换下面的spinner的内容
	 */
	private void radioSelectChangeSpinner() {
		// Reads packDown.TitleBeanList, so packDown must hold a response when this runs. For
		// example, with filter "B" and title lm values A, B, B, showData gets the last two
		// entries.
		showData.clear();
		if(!TextUtils.isEmpty(raidolmListId)) {
			for (int i = 0; i < packDown.TitleBeanList.size(); i++) {
				if (packDown.TitleBeanList.get(i).lm.equals(raidolmListId)) {
					showData.add(packDown.TitleBeanList.get(i));
				}
			}
		}else{
			for (int i = 0; i < packDown.TitleBeanList.size(); i++) {
				showData.add(packDown.TitleBeanList.get(i));
			}
		}
	}

	/**
	 * 提取天气形势
	 */
	private void requestXs(String lm) {
		// Fetches the situation content. Unlike request, packDown is replaced only by a non-null
		// response.
		if (!isOpenNet()) {
			showToast(getString(R.string.net_err));
			return;
		}
        showProgressDialog();
		PackNumericalForecastUp up = new PackNumericalForecastUp();
		up.lm = lm;
		up.getNetData(new RxCallbackAdapter<PackNumericalForecastDown>() {
			@Override
			public void onNext(PackNumericalForecastDown pack) {
                super.onNext(pack);
                dismissProgressDialog();
				if (pack == null) {
					return;
				}
				packDown = pack;
				dealWidth(pack);
			}
		});
	}

    /**
     * Groups the titles by category. For example, categories [A, B] and title lm values A, B, A
     * give [[t0, t2], [t1]]. Titles whose lm matches no category are left out.
     */
    private void dealWidth(PackNumericalForecastDown pack) {
        lmBeanListData.clear();
        TitleBeanListData.clear();
        for (int i=0;i<pack.lmBeanList.size();i++){
            lmBeanListData.add(pack.lmBeanList.get(i));
            List<PackNumericalForecastDown.TitleListBean> list=new ArrayList<>();
            for (int j=0;j<pack.TitleBeanList.size();j++){
                if (pack.TitleBeanList.get(j).lm.equals(pack.lmBeanList.get(i).id)){
                    list.add(pack.TitleBeanList.get(j));
                }
            }
            TitleBeanListData.add(list);
        }
        // Reset before the lower row is rebuilt, so changeValue(0) reads the first of the new
        // lists.
        raidoItemSelect=0;
		changeValue(0);
        // The -1 that clearCheck reports is ignored by the listener. Removing the views drops the
        // previous tab's buttons.
        rg_number_dowm.clearCheck();
        rg_number_dowm.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(25, 5, 25, 1);
        // An empty category list hides the row. changeValue(0) above has already shown the no-data
        // toast for that case.
        if (lmBeanListData.size() > 0) {
 			List<Integer> tabIds = new ArrayList<>();
            rg_number_dowm.setVisibility(View.VISIBLE);
            for (int i = 0; i < lmBeanListData.size(); i++) {
                RadioButton radio = new RadioButton(this);
                radio.setBackgroundResource(R.drawable.line_lightning_column_rb);
                radio.setButtonDrawable(new BitmapDrawable((Bitmap) null));
                radio.setGravity(Gravity.CENTER);
                radio.setText(lmBeanListData.get(i).name);
                radio.setSingleLine(true);
                radio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                radio.setEllipsize(TextUtils.TruncateAt.END);
                radio.setSingleLine(true);
                radio.setId(i);
                radio.setTextColor(ContextCompat.getColorStateList(this,
						R.color.text_blue_black));
				//自行添加

				tabIds.add(radio.getId());
                rg_number_dowm.addView(radio, layoutParams);
            }
			if(tabIds.size()>0){
				// While title is "天气形势", this check fires the lower listener, which sets
				// raidoItemSelect and calls changeValue(0) again for tab 0.
				rg_number_dowm.check(tabIds.get(0));
			}
			((RadioButton)rg_number_dowm.getChildAt(0)).setChecked(true);
        } else {
            rg_number_dowm.setVisibility(View.GONE);
        }


    }
	/*
	 * 改变组件的显示内容
	 * */
	private void changeValue(int position) {
		n_content.setText("");

        spinner_data.clear();
        // When raidoItemSelect is out of range, the title list stays empty and the arrows are
        // hidden.
        if (TitleBeanListData.size() > raidoItemSelect) {
            for (int i=0;i<TitleBeanListData.get(raidoItemSelect).size();i++){
                spinner_data.add(TitleBeanListData.get(raidoItemSelect).get(i).title);
            }
        }
        if (spinner_data.size() > 1) {
            left_right_btn_layout.setVisibility(View.VISIBLE);
        } else {
            left_right_btn_layout.setVisibility(View.GONE);
        }
        // An out-of-range position shows an empty label rather than failing.
        if (spinner_data.size() > 0 && spinner_data.size() > position) {
            spinner_text.setText(spinner_data.get(position));
        } else {
            spinner_text.setText("");
        }
		//设置修改文本信息
		if(TitleBeanListData.size()>raidoItemSelect&&TitleBeanListData.get(raidoItemSelect).size()>position&&TitleBeanListData.get(raidoItemSelect).get(position).type.equals("1")) {
			content_scrollview.setVisibility(View.VISIBLE);
			situation_image_show.setVisibility(View.GONE);
			n_content.setTextColor(getResources().getColor(R.color.text_black));
			n_content.setText(TitleBeanListData.get(raidoItemSelect).get(position).str);
		}else if(TitleBeanListData.size()>raidoItemSelect&&TitleBeanListData.get(raidoItemSelect).size()>position&&TitleBeanListData.get(raidoItemSelect).get(position).type.equals("2")) {
			//设置修改图片信息
			content_scrollview.setVisibility(View.GONE);
            situation_image_show.setVisibility(View.VISIBLE);
            // Glide loads the image asynchronously into a custom target. A late result overwrites
            // whatever image situation_image_show holds at that time.
            if(!TextUtils.isEmpty(TitleBeanListData.get(raidoItemSelect).get(position).img)) {
                String imgUrl = TitleBeanListData.get(raidoItemSelect).get(position).img;
                Glide.with(this)
                        .asBitmap()
                        .load(imgUrl)
                        .into(new CustomTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                               dismissProgressDialog();
                                situation_image_show.setMyImageBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                situation_image_show.setVisibility(View.GONE);
                                showToast("暂无数据");
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }else{
                situation_image_show.setVisibility(View.GONE);
                showToast("暂无数据");
            }
        }else  if(TitleBeanListData.size()>raidoItemSelect&&TitleBeanListData.get(raidoItemSelect).size()>position&&TitleBeanListData.get(raidoItemSelect).get(position).type.equals("3")) {
        content_scrollview.setVisibility(View.GONE);
            situation_image_show.setVisibility(View.GONE);
      } else{
			situation_image_show.setVisibility(View.GONE);
			showToast("暂无数据");
		}
	}

    /*
 * 改变组件的显示内容小时
 * */
	private void changeValueZd(int position) {
		n_contents.setText("");
        if (showData.size() > 1) {
            left_right_btn_layouts.setVisibility(View.VISIBLE);
			spinner_texts.setText(showData.get(position).title+TIMEUNIT);
		} else {
            spinner_texts.setText("");
            left_right_btn_layouts.setVisibility(View.GONE);
        }
        //设置修改文本信息
        if(showData.size()>position&&showData.get(position).type.equals("1")) {
            content_scrollviews.setVisibility(View.VISIBLE);
            layoutSubTitle.setVisibility(View.GONE);
            image_show.setVisibility(View.GONE);
            webview.setVisibility(View.GONE);
            n_contents.setGravity(Gravity.TOP | Gravity.LEFT);
            n_contents.setTextColor(getResources().getColor(R.color.text_black));
            n_contents.setText(showData.get(position).str);
          }else if(showData.size()>position&&showData.get(position).type.equals("2")) {
            //设置修改图片信息
            webview.setVisibility(View.GONE);
            content_scrollviews.setVisibility(View.GONE);
            layoutSubTitle.setVisibility(View.VISIBLE);
            // When no image path is given, only a toast shows, and image_show keeps its previous
            // visibility and bitmap.
            if(!TextUtils.isEmpty(showData.get(position).img)){
                SimpleDateFormat simpleDateFormat= new SimpleDateFormat("hh:MM:SS");
                String imgUrl=showData.get(position).img;
                Glide.with(this)
                        .asBitmap()
                        .load(imgUrl)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                image_show.setVisibility(View.VISIBLE);
                                image_show.setMyImageBitmap(bitmap);
                            }
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                showToast("服务器不存在这张图标");
                                image_show.setVisibility(View.GONE);
                            }
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }else{
                showToast("服务器不存在这张图标");
            }

        }  else if(showData.size()>position&&showData.get(position).type.equals("3")) {
            //网页内容
            content_scrollviews.setVisibility(View.GONE);
            layoutSubTitle.setVisibility(View.GONE);
            image_show.setVisibility(View.GONE);
            webview.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(showData.get(position).html)){
                // The html path is appended to a fixed base address. An empty path leaves the page
                // already loaded in the view.
                String htmlUrl="http://forecast.example:8099/ftp/"+showData.get(position).html;
                webview.loadUrl(htmlUrl);
            }
        }else{
            // Fallback for an unknown type, or a position beyond showData, which also covers an
            // empty list.
            content_scrollviews.setVisibility(View.VISIBLE);
            layoutSubTitle.setVisibility(View.GONE);
            webview.setVisibility(View.GONE);
            image_show.setVisibility(View.GONE);
            n_contents.setGravity(Gravity.CENTER);
            n_contents.setText("暂无数据");
            n_contents.setTextColor(getResources().getColor(R.color.bg_black_alpha20));
        }
	}

	/*
	 * 省通报
	 * */
	private void changeGroup1() {
		// Builds the lower row from forList. The check below fires the lower listener, which
		// requests forList.get(0).id while the title contains "福建省". An empty list adds no buttons
		// and makes no request.
		List<Integer> tabIds = new ArrayList<>();
		rg_number_dowm.removeAllViews();
		// Clearing after removal resets the remembered id, so checking index 0 again still fires
		// the listener.
		rg_number_dowm.clearCheck();
		LinearLayout.LayoutParams layoutParams;
		layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParams.setMargins(25, 5, 25, 1);
		for (int i = 0; i < forList.size(); i++) {
			RadioButton radio = new RadioButton(this);
			radio.setBackgroundResource(R.drawable.line_lightning_column_rb);
			radio.setButtonDrawable(new BitmapDrawable((Bitmap) null));
			radio.setGravity(Gravity.CENTER);
			radio.setText(forList.get(i).name);
			radio.setSingleLine(true);
			radio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			radio.setEllipsize(TextUtils.TruncateAt.END);
			radio.setSingleLine(true);
			radio.setId(i);
			radio.setTextColor(ContextCompat.getColorStateList(this,
					R.color.text_blue_black));
			//自行添加
			rg_number_dowm.addView(radio, layoutParams);
			tabIds.add(radio.getId());
		}

		if (tabIds.size() > 0) {
			rg_number_dowm.check(tabIds.get(0));
		}
	}

	/*
	 * 中央台
	 * */
	private void changeGroup2(){
			// Same as changeGroup1 but built from forList2. Its first check requests
			// forList2.get(0).id through the lower listener.
			List<Integer> tabIds = new ArrayList<>();
			rg_number_dowm.removeAllViews();
			rg_number_dowm.clearCheck();
			LinearLayout.LayoutParams layoutParams;
			layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			layoutParams.setMargins(25, 5, 25, 1);
			for (int i = 0; i < forList2.size(); i++) {
				RadioButton radio = new RadioButton(this);
				radio.setBackgroundResource(R.drawable.line_lightning_column_rb);
				radio.setButtonDrawable(new BitmapDrawable((Bitmap) null));
				radio.setGravity(Gravity.CENTER);
				radio.setText(forList2.get(i).name);
				radio.setSingleLine(true);
				radio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
				radio.setEllipsize(TextUtils.TruncateAt.END);
				radio.setSingleLine(true);
				radio.setId(i);
				radio.setTextColor(ContextCompat.getColorStateList(this,
						R.color.text_blue_black));
				//自行添加
				rg_number_dowm.addView(radio, layoutParams);
				tabIds.add(radio.getId());
			}

			if (tabIds.size() > 0) {
				rg_number_dowm.check(tabIds.get(0));
			}
	}
	/*
	 * 天气综述
	 * */
	private void changeGroup3(){
		// Builds one button per summary row and checks the first. That check makes the lower
		// listener show row 0's text.
		List<Integer> tabIds = new ArrayList<>();
		rg_number_dowm.removeAllViews();
		rg_number_dowm.clearCheck();
		LinearLayout.LayoutParams layoutParams;
		layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParams.setMargins(1, 5, 1, 1);
		for (int i = 0; i < weatherList.size(); i++) {
			RadioButton radio = new RadioButton(this);
			radio.setBackgroundResource(R.drawable.line_lightning_column_rb);
			radio.setButtonDrawable(new BitmapDrawable((Bitmap) null));
			// Buttons share the screen width equally, for example 1080 px over 3 rows gives 360 px
			// each. With no rows the loop body never runs, so nothing is divided by zero.
			int width = screenwidth / weatherList.size();
			radio.setWidth(width);
			radio.setGravity(Gravity.CENTER);
			radio.setText(weatherList.get(i).title);
			radio.setSingleLine(true);
			radio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			radio.setEllipsize(TextUtils.TruncateAt.END);
			radio.setSingleLine(true);
			radio.setId(i);
			radio.setTextColor(ContextCompat.getColorStateList(this,
					R.color.text_blue_black));
			//自行添加
			rg_number_dowm.addView(radio, layoutParams);
			tabIds.add(radio.getId());
		}

		if (tabIds.size() > 0) {
			rg_number_dowm.check(tabIds.get(0));
		}
	}

	/**
	 * Builds one type button per category. The width leaves room for the 15 px side margins, for
	 * example 1080 / 3 - 30 = 330 px, plus 30 px of margin, equals 360 px, so three buttons fill a
	 * row.
	 */
	private void initGroupType(PackNumericalForecastDown pack) {
		List<Integer> tabIds = new ArrayList<>();
		rg_type.removeAllViews();
		rg_type.clearCheck();
		int width = (screenwidth / 3) - 30;
		LinearLayout.LayoutParams layoutParams;
		layoutParams = new LinearLayout.LayoutParams(
				width, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(15, 5, 15, 5);

		for (int i = 0; i < pack.lmBeanList.size(); i++) {
			RadioButton radio = new RadioButton(this);
			radio.setBackgroundResource(R.drawable.btn_num_select);
			radio.setButtonDrawable(new BitmapDrawable((Bitmap) null));
			radio.setGravity(Gravity.CENTER);
			radio.setText(pack.lmBeanList.get(i).name);
			radio.setSingleLine(true);
			radio.setPadding(0,5,0,5);
			radio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			radio.setEllipsize(TextUtils.TruncateAt.END);
			radio.setId(i);
			radio.setTextColor(ContextCompat.getColorStateList(this,
					R.color.text_blue_black));
			//自行添加
			rg_type.addView(radio, layoutParams);
			tabIds.add(radio.getId());
		}

		if (tabIds.size() > 0) {
			// Checking fires rg_type's listener, which runs radioButtonSelect(0) and shows the
			// first filtered title.
			rg_type.check(tabIds.get(0));
		}
	}

	/**
	 * Labels are rebuilt from showData with the hour unit. The flag is passed through to the
	 * listeners, whose handler does not read it.
	 */
	public void showPopWindow(int flag, View view) {
		dataeaum.clear();
		for(int i=0;i<showData.size();i++){
            dataeaum.add(showData.get(i).title+TIMEUNIT);
        }
		PopupWindow popupWindow = createPopupWindow(dataeaum, flag);
		popupWindow.showAsDropDown(view);
	}

	/**
	 * Item handler for the guidance popup. The position indexes showData, and it is stored in the
	 * shared tiemposition so the arrows continue from it.
	 */
	private DrowListClick listeners=new DrowListClick() {
		@Override
		public void itemClick(int flag, int position) {
			tiemposition = position;
			changeValueZd(position);
		}
	};

	/**
	 * Guidance popup variant, half the screen width. Lists of 10 or more rows are capped at half
	 * the screen height, for example 12 rows on a 2400 px screen get 1200 px.
	 */
	public PopupWindow createPopupWindow(final List<String> data, final int floag) {
		AdapterData aad = new AdapterData(this, data);
		View view = LayoutInflater.from(this).inflate(R.layout.pop_list_layout, null);
		final ListView listView = (ListView) view.findViewById(R.id.mylistviw);
		listView.setAdapter(aad);
		final PopupWindow pop = new PopupWindow(this);
		pop.setContentView(view);
		pop.setOutsideTouchable(false);
		pop.setWidth(screenwidth/2);
		if (data.size() < 10) {
			pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		} else {
			pop.setHeight(screenHight/2);
		}
		pop.setFocusable(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				pop.dismiss();
				listeners.itemClick(floag, position);
			}
		});
		return pop;
	}
	/////////////////////////////////////////天气形势////////////////////////////////////////////////////
    private ImageTouchView situation_image_show;
}
