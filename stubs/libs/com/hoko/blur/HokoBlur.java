// Stand-in for HokoBlur (not served): a small working blur in plain Java. The processor scales the
// image down by the sample factor, then runs a separable Gaussian of the given radius over it
// (sigma = radius / 3) and returns the result as a new bitmap. Whatever scheme and mode are asked
// for, this one implementation is used; the source is never changed, so forceCopy has no effect.
package com.hoko.blur;

import android.content.Context;
import android.graphics.Bitmap;

import com.hoko.blur.api.IBlurProcessor;

public final class HokoBlur {
    private HokoBlur() {
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private int scheme;
        private int mode;
        private int radius = 5;
        private float sampleFactor = 5f;
        private boolean forceCopy;

        public Builder scheme(int scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder mode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder sampleFactor(float sampleFactor) {
            this.sampleFactor = sampleFactor;
            return this;
        }

        public Builder forceCopy(boolean forceCopy) {
            this.forceCopy = forceCopy;
            return this;
        }

        public IBlurProcessor processor() {
            int r = Math.max(0, radius);
            float factor = Math.max(1f, sampleFactor);
            return bitmap -> blur(bitmap, r, factor);
        }
    }

    private static Bitmap blur(Bitmap source, int radius, float factor) {
        if (source == null) return null;
        int w = Math.max(1, Math.round(source.getWidth() / factor));
        int h = Math.max(1, Math.round(source.getHeight() / factor));
        Bitmap scaled = w == source.getWidth() && h == source.getHeight()
                ? source : Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        scaled.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius > 0) {
            float[] kernel = kernel(radius);
            int[] tmp = new int[pixels.length];
            pass(pixels, tmp, w, h, kernel, radius, true);
            pass(tmp, pixels, w, h, kernel, radius, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        if (scaled != source) scaled.recycle();
        return out;
    }

    private static float[] kernel(int radius) {
        float sigma = Math.max(radius / 3f, 0.5f);
        float[] k = new float[2 * radius + 1];
        float sum = 0;
        for (int i = -radius; i <= radius; i++) {
            k[i + radius] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += k[i + radius];
        }
        for (int i = 0; i < k.length; i++) k[i] /= sum;
        return k;
    }

    /** One direction of the Gaussian; edges repeat the border pixel. */
    private static void pass(int[] in, int[] out, int w, int h, float[] kernel, int radius, boolean horizontal) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float a = 0, r = 0, g = 0, b = 0;
                for (int i = -radius; i <= radius; i++) {
                    int sx = horizontal ? Math.min(w - 1, Math.max(0, x + i)) : x;
                    int sy = horizontal ? y : Math.min(h - 1, Math.max(0, y + i));
                    int c = in[sy * w + sx];
                    float f = kernel[i + radius];
                    a += f * (c >>> 24);
                    r += f * ((c >> 16) & 0xff);
                    g += f * ((c >> 8) & 0xff);
                    b += f * (c & 0xff);
                }
                out[y * w + x] = (Math.round(a) << 24) | (Math.round(r) << 16) | (Math.round(g) << 8) | Math.round(b);
            }
        }
    }
}
