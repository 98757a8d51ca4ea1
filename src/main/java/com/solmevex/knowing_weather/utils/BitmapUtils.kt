/*
 * Renders a view off screen into a bitmap. The view is wrapped in a new FrameLayout, its TextViews
 * are set not to scroll horizontally, and the frame is measured with no size limits. It is then
 * laid out at that natural size and its drawing cache is copied.
 */
package com.solmevex.knowing_weather.utils

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

fun View.getBitmap(): Bitmap? {
    val frameLayout = FrameLayout(context)
    frameLayout.addView(this)
    frameLayout.isDrawingCacheEnabled = true

    // Done before measuring, so every nested TextView is measured with horizontal scrolling
    // already off.
    setTextViewHorizontallyScrolling(frameLayout)
    frameLayout.destroyDrawingCache()

    // UNSPECIFIED on both axes lets the content choose its own width and height.
    frameLayout.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    frameLayout.layout(0, 0, frameLayout.measuredWidth, frameLayout.measuredHeight)
    // Returns null when no drawing cache was produced; otherwise returns an immutable ARGB_8888
    // copy.
    return frameLayout.drawingCache?.copy(Bitmap.Config.ARGB_8888, false)
}

/**
 * Walks the tree depth-first: groups recurse into each child, and leaf TextViews get the setting.
 */
fun setTextViewHorizontallyScrolling(view: View) {
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) {
            val childView = view.getChildAt(index)
            setTextViewHorizontallyScrolling(childView)
        }
    } else if (view is TextView) {
        view.setHorizontallyScrolling(false)
    }
}
