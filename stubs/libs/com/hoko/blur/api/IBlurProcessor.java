// Stand-in for HokoBlur's IBlurProcessor (HokoBlur is not served): blurs a bitmap into a new one.
package com.hoko.blur.api;

import android.graphics.Bitmap;

public interface IBlurProcessor {
    Bitmap blur(Bitmap bitmap);
}
