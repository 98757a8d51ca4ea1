/*
 * Shows a warning screen with a three-button radio group whose labels come from the "list" column
 * argument, and swaps a child fragment into the R.id.fragment container when a button is chosen.
 * onActivityCreated finds the views, then attaches the listeners, then loads the data, so that
 * checking the first button at the end already triggers the listener and loads the first child
 * screen. Each child load passes a "type" string through a Bundle and hides the host activity's
 * share button.
 */
package com.solmevex.knowing_weather.ui.fragment.warn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.warn.YjColumnGradeDown;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.warn.common.FragmentWarningCommonDefault;
import com.solmevex.knowing_weather.ui.fragment.warn.common.FragmentWarningCommonZRZH;

import java.util.ArrayList;

public class FragmentCommonWarn extends BaseFragment {
	private RadioGroup radioGroup = null;
	private RadioButton rb01, rb02, rb03;
	/**
	 * Columns read from the "list" argument; only the first three supply button labels.
	 */
	private ArrayList<YjColumnGradeDown> list_column;
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_common_warn, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Order matters: views must be found before listeners attach, and listeners must be in
		// place before initData checks the first button.
		super.onActivityCreated(savedInstanceState);
		initView();
		initEvent();
		initData();
	}

	private void initView() {
		radioGroup = (RadioGroup) getView().findViewById(R.id.radio_group);
		rb01 = (RadioButton) getView().findViewById(R.id.radioa);
		rb02 = (RadioButton) getView().findViewById(R.id.radiob);
		rb03 = (RadioButton) getView().findViewById(R.id.radioc);
	}

	private void initEvent() {
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
						case R.id.radioa:
							initFragment("11");
							break;
						case R.id.radiob:
							initFragment("12");
							break;
						case R.id.radioc:
							initFragment("13");
							break;
						default:
							break;
						}
					}
				});

		// A checked-change event does not fire when the already-checked button is tapped again, so
		// this per-child click listener lets such a tap reload its screen. Every child of the
		// group is cast to RadioButton.
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			final RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
			radioButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							switch (v.getId()) {
							case R.id.radioa:
								initFragment("11");
								break;
							case R.id.radiob:
								initFragment("12");
								break;
							case R.id.radioc:
								initFragment("13");
								break;
							default:
								break;
							}
						}
					});
		}
	}

	private void initData() {
		// Requires arguments holding a "list" entry; if it is absent, list_column is null and the
		// size check throws.
		list_column = getArguments().getParcelableArrayList("list");
		if (list_column.size() != 0) {
			rb01.setText(list_column.get(0).name);
			// With a two-item list, rb01 and rb02 are relabeled and rb03 keeps its layout text.
			if (list_column.size() > 1) {
				rb02.setText(list_column.get(1).name);
			}
			if (list_column.size() > 2) {
				rb03.setText(list_column.get(2).name);
			}
		}
		RadioButton childAt = (RadioButton) radioGroup.getChildAt(0);
		// Checking the first child changes the selection, which fires the checked-change listener;
		// when that child is radioa, this loads the type "11" screen.
		radioGroup.check(childAt.getId());
		// The host must be an ActivityWarningCenter, or this cast fails.
		TextView shareButton = (TextView) ((ActivityWarningCenter) getActivity()).getShareButton();
		shareButton.setVisibility(View.GONE);
	}

	private void initZRZH() {
		FragmentWarningCommonZRZH fragment = new FragmentWarningCommonZRZH();
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.replace(R.id.fragment, fragment);
		// commitAllowingStateLoss lets the swap go through even after the host's state has been
		// saved, though the change can then be lost when that state is restored.
		transaction.commitAllowingStateLoss();
		TextView shareButton = (TextView) ((ActivityWarningCenter) getActivity()).getShareButton();
		shareButton.setVisibility(View.GONE);
	}

	/**
	 * 加载指定的界面
	 * 
	 * @param pram 传给子界面的 type 参数
	 */
	private void initFragment(String pram) {
		// Each call builds a fresh FragmentWarningCommonZRZH and replaces whatever child sits in
		// R.id.fragment, so choosing a button again rebuilds the screen instead of reusing it.
		FragmentWarningCommonZRZH fragment = new FragmentWarningCommonZRZH();
		Bundle data = new Bundle();
		data.putString("type", pram);
		fragment.setArguments(data);
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.replace(R.id.fragment, fragment);
		transaction.commitAllowingStateLoss();
		TextView shareButton = (TextView) ((ActivityWarningCenter) getActivity()).getShareButton();
		shareButton.setVisibility(View.GONE);
	}
	
	/**
	 * Same flow as initFragment, but fills the container with FragmentWarningCommonDefault.
	 */
	private void initFragmentDefault(String pram) {
		
		Bundle data = new Bundle();
		data.putString("type", pram);
		FragmentWarningCommonDefault fragment = new FragmentWarningCommonDefault();
		fragment.setArguments(data);
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.replace(R.id.fragment, fragment);
		transaction.commitAllowingStateLoss();
		TextView shareButton = (TextView) ((ActivityWarningCenter) getActivity()).getShareButton();
		shareButton.setVisibility(View.GONE);
	}
}
