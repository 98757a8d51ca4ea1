// Stand-in for AMap's marker Animation (the AMap map SDK is a renderer not served for this build):
// draws no frames; when the duration is over (on the main looper) it applies the frame at the
// interpolator's end value to the marker and tells its listener.
package com.amap.api.maps.model.animation;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Interpolator;

import com.amap.api.maps.model.Marker;

public abstract class Animation {
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private long duration = 500;
    private Interpolator interpolator;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Starts this animation on a marker (called by Marker.startAnimation). */
    public void start(Marker marker) {
        if (listener != null) listener.onAnimationStart();
        MAIN.postDelayed(() -> {
            float fraction = interpolator == null ? 1f : interpolator.getInterpolation(1f);
            if (!marker.isRemoved()) apply(marker, fraction);
            if (listener != null) listener.onAnimationEnd();
        }, Math.max(0, duration));
    }

    /** Sets the marker to where this animation puts it at the given fraction (0 start, 1 end). */
    abstract void apply(Marker marker, float fraction);
}
