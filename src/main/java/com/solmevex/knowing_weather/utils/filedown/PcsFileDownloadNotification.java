/*
 * Turns download events raised on the worker thread into Handler messages, so the listener is
 * called on the thread whose Looper was current when this object was created. progress,
 * downloadSucc and downloadErr each pack the url, file name and any sizes or error text into a
 * Bundle under fixed keys, tag it with a what code and queue it. dispatchMessage unpacks the
 * Bundle according to that code and forwards it to mViewListener, which it reads at delivery time.
 * Setting the listener to null therefore drops events that are already queued.
 */
package com.solmevex.knowing_weather.utils.filedown;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * 下载状态通知
 */
class PcsFileDownloadNotification implements PcsFileDownloadListener {

    // Handler用Msg
    private final int WHAT_SUCC = 1001;
    private final int WHAT_ERR = 1002;
    private final int WHAT_PROGRESS = 1003;
    /**
     * The senders and dispatchMessage share these keys; a mismatch makes getString return null and
     * getLong return 0.
     */
    private final String KEY_URL = "KEY_URL";
    private final String KEY_FILE_NAME = "KEY_FILE_NAME";
    private final String KEY_ERR_MSG = "KEY_ERR_MSG";
    private final String KEY_NET_SIZE = "KEY_NET_SIZE";
    private final String KEY_DOWN_SIZE = "KEY_FILE_SIZE";

    /**
     * Handler
     */
    private Handler mHandler = new Handler() {
        // Overriding dispatchMessage routes every message through this switch, and an unknown what
        // code is ignored.
        @Override
        public void dispatchMessage(Message msg) {

            if (mViewListener == null) {
                return;
            }

            Bundle bundle = msg.getData();

            String url = bundle.getString(KEY_URL);
            String fileName = bundle.getString(KEY_FILE_NAME);

            switch (msg.what) {
                case WHAT_SUCC:
                    mViewListener.downloadSucc(url, fileName);
                    break;
                case WHAT_ERR:
                    String errMsg = bundle.getString(KEY_ERR_MSG);
                    mViewListener.downloadErr(url, fileName, errMsg);
                    break;
                case WHAT_PROGRESS:
                    long netSize = bundle.getLong(KEY_NET_SIZE);
                    long downSize = bundle.getLong(KEY_DOWN_SIZE);
                    mViewListener.progress(url, fileName, netSize, downSize);
                    break;
                default:
                    break;
            }

        }
    };

    private PcsFileDownloadListener mViewListener = null;

    /**
     * 设置View监听器
     *
     * @param listener 监听器
     */
    public void setViewListener(PcsFileDownloadListener listener) {
        mViewListener = listener;
    }

    @Override
    public void progress(String url, String fileFullName, long netSize, long downSize) {

        Bundle bundle = new Bundle();
        // Each event gets its own Message and Bundle, so a later send cannot change the data of
        // one still in the queue.
        Message msg = new Message();

        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_FILE_NAME, fileFullName);
        bundle.putLong(KEY_NET_SIZE, netSize);
        bundle.putLong(KEY_DOWN_SIZE, downSize);
        msg.setData(bundle);
        msg.what = WHAT_PROGRESS;

        // sendMessage only queues the message; the listener runs later on the Handler's thread
        // while the worker keeps reading.
        mHandler.sendMessage(msg);
    }

    @Override
    public void downloadSucc(String url, String fileFullName) {

        Bundle bundle = new Bundle();
        Message msg = new Message();

        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_FILE_NAME, fileFullName);
        msg.setData(bundle);
        msg.what = WHAT_SUCC;

        mHandler.sendMessage(msg);
    }

    @Override
    public void downloadErr(String url, String fileFullName, String errMsg) {

        Bundle bundle = new Bundle();
        Message msg = new Message();

        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_FILE_NAME, fileFullName);
        bundle.putString(KEY_ERR_MSG, errMsg);
        msg.setData(bundle);
        msg.what = WHAT_ERR;

        mHandler.sendMessage(msg);
    }
}
