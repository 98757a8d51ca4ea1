/*
 * Plays video with MediaPlayer into a Surface made from this TextureView's SurfaceTexture.
 * Playback opens only once both the URI from setVideoURI and the surface from
 * onSurfaceTextureAvailable exist, and whichever arrives second triggers openVideo. The prepared
 * flag is set by the prepared callback and cleared on error or release. It guards the playback
 * calls, so calls made before preparation do nothing or return 0. Destroying the surface releases
 * the player and the surface, and a new surface reopens the stored URI.
 */
package com.solmevex.knowing_weather.ui.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

/**
 * 用TextureView播放视频（可截图）：MediaPlayer画到本视图的Surface上
 */
public class TexureViewVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * 视频尺寸确定后回调，调用者据此重新设置显示大小
     */
    public interface MySizeChangeLinstener {
        void doMyThings();
    }

    private Uri uri;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    /**
     * Lets the playback methods skip the player until its prepared callback has fired; an error or
     * a release clears it again.
     */
    private boolean prepared = false;
    private MySizeChangeLinstener mySizeChangeLinstener;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnErrorListener onErrorListener;

    public TexureViewVideoView(Context context) {
        this(context, null);
    }

    public TexureViewVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setMySizeChangeLinstener(MySizeChangeLinstener listener) {
        this.mySizeChangeLinstener = listener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // Opens right away if the surface already exists; otherwise onSurfaceTextureAvailable
        // opens it later.
        openVideo();
    }

    /**
     * 地址和Surface都有了才打开；重复调用会先释放上一个播放器
     */
    public void openVideo() {
        if (uri == null || surface == null) {
            return;
        }
        // Releasing first means a repeated call replaces the old player instead of leaving it
        // running.
        release();
        mediaPlayer = new MediaPlayer();
        // These lambdas read the listener fields only when they fire, so listeners set after
        // openVideo are still called.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            // Without a listener this returns false, so MediaPlayer treats the error as unhandled
            // and goes on to its completion callback.
            return onErrorListener != null && onErrorListener.onError(mp, what, extra);
        });
        // The new width and height are not passed on; the callback only signals that the video
        // size is known.
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (mySizeChangeLinstener != null) {
                mySizeChangeLinstener.doMyThings();
            }
        });
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // Setup failures go to the same error listener as MEDIA_ERROR_UNKNOWN, and prepared
            // stays false.
            if (onErrorListener != null) {
                onErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    /**
     * 设置显示区域大小(px)
     */
    public void setVideoScale(int width, int height) {
        // Does nothing while the view has no layout params.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.width = width;
        lp.height = height;
        setLayoutParams(lp);
    }

    public void start() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        if (prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            // stop runs only on a prepared player; the player is released either way.
            if (prepared) {
                mediaPlayer.stop();
            }
            release();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Releases the player before the surface it draws into. Returning true lets TextureView
        // release the SurfaceTexture as well.
        release();
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
