/*
 * Downloads one URL at a time to a given path on the shared executor, and reports progress,
 * success and failure through a PcsFileDownloadNotification that passes them on to the listener.
 * downloadFile stores the URL, path and listener, then queues a MyRun task. MyRun connects and
 * skips the transfer when the existing file already has the reported length. Otherwise it streams
 * into a sibling ".temp" file and renames that file to the target once it is complete. The
 * volatile flags are shared between the calling thread and the worker, and completed .apk files
 * are handed to the system installer.
 */
package com.solmevex.knowing_weather.utils.filedown;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.solmevex.knowing_weather.utils.db.PcsInit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载器
 */
public class PcsFileDownload {

    /**
     * 是否正在下载
     */
    private volatile boolean mIsRunning = false;

    /**
     * 是否下载取消了
     */
    private volatile boolean mIsCancel = false;

    /**
     * 下载的绝对路径
     */
    private String mFileFullName;

    /**
     * 要下载的URL
     */
    private String mUrl;

    /**
     * 下载状态通知
     */
    private PcsFileDownloadNotification mNotification
            = new PcsFileDownloadNotification();

    /**
     * 执行下载
     *
     * @param listener     监听器
     * @param url          要下载的文件的URL
     * @param fileFullName 文件下载下来后的绝对路径
     */
    public void downloadFile(PcsFileDownloadListener listener, String url, String fileFullName) {

        // A call made while a task is running is ignored, so the worker's mUrl and mFileFullName
        // are not replaced under it, and the new listener is not installed either.
        if (mIsRunning) {
            return;
        }

        // The flags are set before the task is queued, so getIsRunning reports true at once and a
        // cancel left over from an earlier run does not stop this one.
        mIsRunning = true;
        mIsCancel = false;

        mNotification.setViewListener(listener);
        mUrl = url;
        mFileFullName = fileFullName;

        PcsInit.getInstance().getExecutorService().execute(new MyRun());
    }

    /**
     * @return 是否在下载中
     */
    public boolean getIsRunning() {
        return mIsRunning;
    }

    /**
     * 取消下载
     */
    public void cancel() {
        // This only sets the flags; the worker checks mIsCancel after each chunk it writes, so the
        // read in progress still finishes.
        mIsRunning = false;
        mIsCancel = true;
    }

    /**
     * 设置下载监听器
     */
    public void setDownloadListener(PcsFileDownloadListener listener) {
        // The listener is read when each message is dispatched, so messages already queued go to
        // whichever listener is set at that time.
        mNotification.setViewListener(listener);
    }

    /**
     * 下载线程
     */
    private class MyRun implements Runnable {

        @Override
        public void run() {

            // These are thrown on the executor thread before the try block, so no downloadErr is
            // sent for them.
            if (mUrl == null)
                throw new RuntimeException("url is null!");

            if (mFileFullName == null)
                throw new RuntimeException("fileFullName is null!");

            File file = new File(mFileFullName);

            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            File tempFile = new File(file.getPath() + ".temp");

            // A partial file from an earlier run is removed, so every transfer starts from byte 0
            // rather than resuming.
            if (tempFile.exists()) {
                tempFile.delete();
            }

            HttpURLConnection conn = null;
            URL url;

            try {

                url = new URL(mUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.connect();

                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    mNotification.downloadErr(mUrl, mFileFullName, "response code " + conn.getResponseCode());
                    return;
                }

                // getContentLength returns -1 when the length is unknown or larger than
                // Integer.MAX_VALUE.
                long netSize = conn.getContentLength();

                // An existing file of exactly the reported length counts as already downloaded: a
                // 2048-byte file with Content-Length 2048 is reported as a success without reading
                // the body.
                if (file.exists() && file.length() == netSize) {

                    // 下载成功
                    mNotification.downloadSucc(mUrl, mFileFullName);
                    openIfAPK(file);
                    mIsRunning = false;
                } else {

                    if (file.exists()) {
                        file.delete();
                    }

                    writeFile(tempFile, netSize, conn);
                }

            } catch (IOException e) {
                e.printStackTrace();
                mNotification.downloadErr(mUrl, mFileFullName, e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                mNotification.downloadErr(mUrl, mFileFullName, e.getMessage());
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
                // This runs on every exit, including the early return for a non-200 code.
                mIsRunning = false;
            }
        }

        /**
         * 写入文件
         */
        private void writeFile(File tempFile, long netSize, HttpURLConnection conn) {

            InputStream is = null;
            RandomAccessFile save = null;

            try {
                is = conn.getInputStream();
                if (is == null) {
                    mNotification.downloadErr(mUrl, mFileFullName, "InputStream is null");
                    return;
                }

                save = new RandomAccessFile(tempFile, "rw");

                save.seek(0);
                byte[] b = new byte[1024];
                int downSize;
                long down = 0;

                // read returns -1 at end of stream, which ends the loop.
                while ((downSize = is.read(b)) > 0) {
                    save.write(b, 0, downSize);
                    down += downSize;

                    // 进度通知
                    mNotification.progress(mUrl, mFileFullName, netSize, down);

                    // Completion is detected by the byte count. For example, with netSize 2500 and
                    // full reads, it finishes after 1024 + 1024 + 452 bytes without waiting for
                    // end of stream.
                    if (down == netSize) {

                        // 文件下载完整
                        File file = new File(mFileFullName);
                        tempFile.renameTo(file);
                        openIfAPK(file);

                        // 下载成功
                        mNotification.downloadSucc(mUrl, mFileFullName);
                        break;
                    }

                    // A cancelled run returns without any notification and leaves the temp file,
                    // which the next run deletes.
                    if (mIsCancel) {
                        return;
                    }
                }

                if (!mIsCancel && down != netSize) {
                    // With netSize -1, down never equals it, so reaching end of stream alone marks
                    // the file complete.
                    if (netSize < 0) {
                        // 长度未知, 读取结束即下载完整
                        File file = new File(mFileFullName);
                        tempFile.renameTo(file);
                        openIfAPK(file);
                        mNotification.downloadSucc(mUrl, mFileFullName);
                    } else {
                        mNotification.downloadErr(mUrl, mFileFullName, "incomplete download");
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                mNotification.downloadErr(mUrl, mFileFullName, e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                mNotification.downloadErr(mUrl, mFileFullName, e.getMessage());
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (save != null) {
                    try {
                        save.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * 判断文件是否为APK且打开该APK
         *
         * @param file 文件
         */
        private void openIfAPK(File file) {

            // Lower-casing the name makes the test match extensions such as ".APK".
            String fileName = file.getName().toLowerCase();

            if (!fileName.endsWith(".apk")) {
                return;
            }

            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);

            // The installer needs this grant to read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The authority must match a FileProvider declared for the app, and the file must lie
            // in one of its paths. Otherwise getUriForFile throws IllegalArgumentException, which
            // reaches the catch-all in run and is reported through downloadErr.
            intent.setData(FileProvider.getUriForFile(PcsInit.getInstance().getContext(), "com.solmevex.knowing_weather.provider", file));
            PcsInit.getInstance().getContext().startActivity(intent);
        }
    }
}
