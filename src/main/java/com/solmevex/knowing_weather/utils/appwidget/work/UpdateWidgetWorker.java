/*
 * Runs widget refreshes in the background through WorkManager. scheduleWork enqueues one unique
 * periodic request named TAG, each run calls AppWidgetTool.requestLocationAndData, and cancelWork
 * removes the request by the same name.
 */
package com.solmevex.knowing_weather.utils.appwidget.work;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.solmevex.knowing_weather.utils.appwidget.AppWidgetTool;

import java.util.concurrent.TimeUnit;

public class UpdateWidgetWorker extends Worker {

    /**
     * Serves both as the log tag and as the unique work name, so scheduling and cancelling stay
     * paired only while this value is shared.
     */
    public static final String TAG = "UpdateWidgetWorker_TAG";

    public UpdateWidgetWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * 后台任务定时执行，定时更新 Widget 的数据
     */
    @NonNull
    @Override
    public Result doWork() {
        Log.i(TAG, "doWork");
        //  更新数据
        AppWidgetTool.requestLocationAndData();
        // Success is reported whatever the outcome of the location and data callbacks, so a failed
        // fetch never makes WorkManager retry this run.
        return Result.success();  // 标记任务成功完成
    }

    /**
     * 调用开启定时 Widget 更新任务的代码
     */
    public static void scheduleWork(Context context) {

        // 设置任务的执行时间间隔为 15 分钟
        PeriodicWorkRequest.Builder workRequestBuilder =
                new PeriodicWorkRequest.Builder(UpdateWidgetWorker.class, 15, TimeUnit.MINUTES,  // 每隔15分钟执行一次
                        5, TimeUnit.MINUTES); // 弹性执行窗口为5分钟
        // Fifteen minutes is the smallest period WorkManager allows, and the five-minute flex lets
        // each run fall anywhere in the last five minutes of its period; KEEP leaves an already
        // enqueued request untouched, so repeated calls do not reset the schedule.
        PeriodicWorkRequest workRequest = workRequestBuilder.build();

        // 将任务加入到 WorkManager 中，不重复
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest);

    }

    /**
     * 取消
     */
    public static void cancelWork(Context context) {
        // Cancels by the unique name given in scheduleWork; if no such work is enqueued, nothing
        // changes.
        WorkManager.getInstance(context).cancelUniqueWork(TAG);
    }
}
