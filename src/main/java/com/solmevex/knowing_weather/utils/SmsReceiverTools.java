/*
 * Lazily registers one process-wide SMS receiver; the static field turns later calls into no-ops,
 * and each broadcast becomes a single MessageEvent posted through EventUtils.
 */
package com.solmevex.knowing_weather.utils;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.solmevex.knowing_weather.model.bean.event.MessageEvent;

/**
 * 短信接收：有接收短信权限时监听新短信，把短信内容以事件 "sms_event:received" 发给各页面
 */
public class SmsReceiverTools {

    public static final String EVENT_SMS_RECEIVED = "sms_event:received";

    private static BroadcastReceiver receiver;

    private SmsReceiverTools() {
    }

    public static void startSmsReceiver(Context context) {
        // Without the permission nothing is registered and receiver stays null, so a call after
        // the grant can still register.
        if (receiver != null
                || !PermissionsTools.hasPermission(context, new String[]{Manifest.permission.RECEIVE_SMS})) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                StringBuilder body = new StringBuilder();
                // A long SMS arrives as several parts in one intent, and their bodies are appended
                // in order into one text.
                for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    body.append(message.getMessageBody());
                }
                EventUtils.post(new MessageEvent(EVENT_SMS_RECEIVED, body.toString()));
            }
        };
        // Registered on the application context so it is not tied to the caller's lifetime.
        context.getApplicationContext().registerReceiver(receiver,
                new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
    }
}
