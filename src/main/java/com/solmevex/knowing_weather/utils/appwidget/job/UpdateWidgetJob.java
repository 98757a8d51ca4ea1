package com.solmevex.knowing_weather.utils.appwidget.job;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.solmevex.knowing_weather.utils.appwidget.AppWidgetTool;

/**
 * 定时更新小部件的任务（tag "UpdateWidgetJob_TAG"，由 WidgetJobCreator 创建）：定位后请求数据并刷新小部件
 */
public class UpdateWidgetJob extends Job {

    /**
     * The job reads its own context (getContext) when it runs, so the creator's context is not kept.
     */
    public UpdateWidgetJob(Context context) {
    }

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        AppWidgetTool.requestLocationAndData();
        return Result.SUCCESS;
    }
}
