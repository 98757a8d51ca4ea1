/*
 * Maps job tags to job instances for the android-job scheduler, building an UpdateWidgetJob with
 * the stored Context for its one tag.
 */
package com.solmevex.knowing_weather.utils.appwidget.job;

import android.content.Context;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class WidgetJobCreator implements JobCreator {

    private Context context;

    public WidgetJobCreator(Context context) {
        this.context = context;
    }

    @Override
    public Job create(String tag) {
        switch (tag) {
            case "UpdateWidgetJob_TAG":
                return new UpdateWidgetJob(context);
            default:
                // Any other tag returns null, so this creator builds no job for it.
                return null;
        }
    }
}
