/*
 * Holds the context and a fixed pool of ten threads, both set by init. The getters return null
 * until init has run, and each further init call creates a new pool in place of the old one.
 */
package com.solmevex.knowing_weather.utils.db;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PcsInit {
	private Context mContext;
	private static PcsInit instance;
	private ExecutorService mExecutorService;

	public static PcsInit getInstance() {
		if (instance == null) {
			instance = new PcsInit();
		}
		return instance;
	}

	public void init(Context context) {
		mContext = context;
		mExecutorService = Executors.newFixedThreadPool(10);
	}

	public final Context getContext() {
		return mContext;
	}

	public final ExecutorService getExecutorService() {
		return mExecutorService;
	}
}
