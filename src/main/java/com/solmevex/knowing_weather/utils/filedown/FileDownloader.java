/*
 * Downloads a file over HTTP into the app directory and reports progress, success and failure on
 * the main thread, optionally behind a cancellable progress dialog that installs the APK once
 * done. The public start follows redirects to take the file name from the final URL, then the
 * private start streams the body into "name.temp" through writeFile and renames it to the full
 * path. currentEmitter ties writeFile and cancel to the running stream, and fileContentLength and
 * fullFilePath must be set before writeFile reads them. Cancelling raises an error, which the
 * error handler turns into deleting the temp file and calling downloadErr.
 */
package com.solmevex.knowing_weather.utils.filedown;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.view.dialog.DialogOneButton;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.PcsGetPathValue;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/***
 * 下载
 */
public class FileDownloader {
    private String mUrl;
    /**
     * Emitter of the running download, set when the stream subscribes; it stays null until then,
     * and isCancel treats that as cancelled.
     */
    private ObservableEmitter<Long> currentEmitter;
    /**
     * Set from Content-Length; it is -1 when the server does not send one.
     */
    private long fileContentLength;
    /**
     * Only set by startWithProgressDialog; null for plain start calls.
     */
    private Dialog checkDialogdownload;
    private String fullFilePath;

    public FileDownloader(String url) {
        this.mUrl = url;
    }

    private void start(String url, String filePath, PcsFileDownloadListener downloadListener) {
        // Held in an array so the lambdas can set it. onErrorReturn completes the stream after an
        // error, so without this flag doOnComplete would report success for a failed download.
        final boolean[] failed = {false};
        Observable.create((ObservableOnSubscribe<Long>) emitter -> {
            this.currentEmitter = emitter;
            File destFile = new File(filePath);
            if (!destFile.getParentFile().exists()) {
                destFile.getParentFile().mkdirs();
            }
            // Any leftover temp file is deleted, so a download always restarts from byte zero
            // instead of resuming.
            File tempFile = new File(destFile.getPath() + ".temp");
            if (tempFile.exists()) {
                tempFile.delete();
            }
            URL apkUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) apkUrl.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Connection", "close");
            conn.connect();
            int resCode = conn.getResponseCode();
            if (resCode == HttpURLConnection.HTTP_OK) {
                fileContentLength = conn.getContentLength();
                // An existing file whose size equals Content-Length counts as already downloaded;
                // with any other size, including an unknown length of -1, it is deleted and
                // fetched again.
                if (destFile.exists()) {
                    if (destFile.length() == fileContentLength) {
                        emitter.onComplete();
                        return;
                    }
                    destFile.delete();
                }
                writeFile(tempFile, fileContentLength, conn);
            } else {
                // Any status other than 200 becomes an error and reaches the error handler below.
                emitter.onError(new IllegalStateException("getResponseCode() not 200"));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    // Every error, a user cancel included, becomes one final Long.MIN_VALUE item,
                    // so the stream ends normally and the temp file is removed here.
                    failed[0] = true;
                    File waitToDeleteFile = new File(filePath + ".temp");
                    if (waitToDeleteFile.exists()) {
                        waitToDeleteFile.delete();
                    }
                    if (downloadListener != null) {
                        downloadListener.downloadErr(url, filePath, throwable.getMessage());
                    }
                    return Long.MIN_VALUE;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Long.MIN_VALUE is the error marker from onErrorReturn and is never shown as
                    // progress.
                    if (downloadListener != null && aLong != Long.MIN_VALUE) {
                        downloadListener.progress(url, filePath, fileContentLength, aLong);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Success is reported only when no error occurred and the final file is there.
                    if (!failed[0] && new File(filePath).exists()) {
                        if (downloadListener != null) {
                            downloadListener.downloadSucc(url, filePath);
                        }
                    }
                })
                .subscribe();
    }

    public void start(Context context, PcsFileDownloadListener downloadListener) {
        Observable.just(mUrl)
                .observeOn(Schedulers.io())
                .doOnNext(s -> {
                    // An empty URL stops here, and neither the dialog nor the listener is ever
                    // notified.
                    if (TextUtils.isEmpty(s)) {
                        return;
                    }
                    HttpURLConnection httpConnection = (HttpURLConnection) new URL(s).openConnection();
                    httpConnection.connect();
                    // Reading the response code sends the request, so getURL returns the URL after
                    // redirects; for a final path such as "/files/weather.apk" the saved name is
                    // "weather.apk".
                    httpConnection.getResponseCode();
                    URL url2 = httpConnection.getURL();
                    httpConnection.disconnect();
                    String[] split = url2.getPath().split("/");
                    // A path like "/" splits into an empty array, and then no download starts.
                    if (split.length == 0) {
                        return;
                    }
                    fullFilePath = PcsGetPathValue.getAppPath() + split[split.length - 1];
                    // The download fetches mUrl again; only the file name comes from the
                    // redirected URL. The private start subscribes by itself, so this returns
                    // without waiting.
                    start(mUrl, fullFilePath, downloadListener);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    // Errors while resolving the name close the dialog and show a toast, but the
                    // listener is not called.
                    if (checkDialogdownload != null && checkDialogdownload.isShowing()) {
                        checkDialogdownload.dismiss();
                    }
                    Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_LONG).show();
                    return "";
                })
                .subscribe();
    }

    public void startWithProgressDialog(Context context) {
        final View customView = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
        final TextView tvProgress = customView.findViewById(R.id.desc_download);
        final ProgressBar progerssBar = customView.findViewById(R.id.progressbar);
        // The cancel button dismisses the dialog, and the dismiss listener then calls cancel
        // again; the second call does nothing because the emitter is already disposed.
        checkDialogdownload = new DialogOneButton(context, customView, "取消", v -> {
            checkDialogdownload.dismiss();
            cancel();
        }, false);
        // Dismissals after success or error also call cancel; that does nothing, since the emitter
        // is disposed once it has completed or failed.
        checkDialogdownload.setOnDismissListener(dialog -> cancel());
        checkDialogdownload.setTitle("正在下载");
        checkDialogdownload.show();
        start(context, new PcsFileDownloadListener() {
            @Override
            public void progress(String url, String filePath, long total, long current) {
                if (checkDialogdownload.isShowing()) {
                    progerssBar.setMax((int) total);
                    progerssBar.setProgress((int) current);
                    // Percentage of bytes written so far; for example, 512000 of 1024000 bytes
                    // shows "50.00%".
                    tvProgress.setText(String.format("%.2f", ((float) current / total) * 100) + "%");
                }
            }

            @Override
            public void downloadSucc(String url, String filePath) {
                if (checkDialogdownload.isShowing()) {
                    checkDialogdownload.dismiss();
                }
                File file = new File(filePath);
                if (file.exists()) {
                    CommonUtils.installAPK(context, file);
                }
            }

            @Override
            public void downloadErr(String url, String filePath, String err) {
                if (checkDialogdownload.isShowing()) {
                    checkDialogdownload.dismiss();
                }
                // On a user cancel, err is "cancel by user".
                Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void writeFile(File file, long fileContentLength, HttpURLConnection conn) {
        InputStream is = null;
        RandomAccessFile randomAccessFile = null;
        try {
            is = conn.getInputStream();
            if (is == null) {
                currentEmitter.onError(new NullPointerException("InputStream is null"));
                return;
            }
            randomAccessFile = new RandomAccessFile(file, "rw");
            long unCompleteLength = 0;
            // Writing always starts at offset 0, which matches the temp file being deleted before
            // each download.
            randomAccessFile.seek(unCompleteLength);//移动文件指定到开始位置
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) > 0) {
                randomAccessFile.write(buffer, 0, len);
                unCompleteLength += len;
                // Emits the running total after each chunk of up to 1024 bytes, not the chunk
                // size.
                currentEmitter.onNext(unCompleteLength);
                // Once the total reaches Content-Length, the file is renamed and completed at
                // once, without waiting for end of stream.
                if (unCompleteLength == fileContentLength) {
                    file.renameTo(new File(fullFilePath));
                    currentEmitter.onComplete();
                    break;
                }
                // Cancellation is checked after every chunk. Returning here skips the rename, and
                // the error handler started by cancel deletes the temp file.
                if (isCancel()) {
                    return;
                }
            }
            // After the break above, the completed emitter is disposed, so this block is skipped
            // and completion is not signalled twice.
            if (!isCancel()) {
                // With an unknown length of -1, whatever arrived is accepted. A short stream is an
                // error: with Content-Length 2048, a stream that ends at 1536 bytes raises an
                // IOException.
                if (fileContentLength < 0 || unCompleteLength == fileContentLength) {
                    file.renameTo(new File(fullFilePath));
                    currentEmitter.onComplete();
                } else {
                    currentEmitter.onError(new IOException("stream ended before content length"));
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            currentEmitter.onError(e);
        } catch (IOException e) {
            e.printStackTrace();
            currentEmitter.onError(e);
        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
                currentEmitter.onError(e);
            }
            try {
                if (randomAccessFile != null) randomAccessFile.close();
            } catch (IOException e) {
                e.printStackTrace();
                currentEmitter.onError(e);
            }
        }
    }

    /**
     * Having no emitter yet counts as cancelled, so writeFile would stop after its first chunk.
     */
    private boolean isCancel() {
        if (currentEmitter == null) {
            return true;
        }
        return currentEmitter.isDisposed();
    }

    public void cancel() {
        if (currentEmitter != null && !currentEmitter.isDisposed()) {
            // Cancelling is signalled as an error, so it follows the failure path and the listener
            // receives the "cancel by user" message.
            currentEmitter.onError(new IllegalStateException("cancel by user"));
        }
    }
}
