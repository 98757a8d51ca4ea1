/*
 * A tap enters listening mode, and a scroll drags the overlay unless VoiceHelperUtils reports it
 * is already listening. onDown stores the raw touch point in the shared lastX/lastY refs. Each
 * scroll step then moves draggedBinding's root by the gap from that point and stores the new
 * point. The first drag step after isReleased was set swaps the avatar to its centered image and
 * clears the flag.
 */
package com.solmevex.knowing_weather.utils

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.LayoutVoiceHelperOverlayBinding

import kotlin.jvm.internal.Ref

class OverlayGestureListener(
    private val isReleased: Ref.BooleanRef,
    private val binding: LayoutVoiceHelperOverlayBinding,
    private val lastX: Ref.FloatRef,
    private val lastY: Ref.FloatRef,
    private val draggedBinding: LayoutVoiceHelperOverlayBinding
) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        VoiceHelperUtils.enterListenerMode()
        return super.onSingleTapUp(e)
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (!VoiceHelperUtils.isListening) {
            if (isReleased.element) {
                binding.image.apply {
                    setImageResource(R.mipmap.img_voice_help_avatar_center)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            isReleased.element = false
            e1?.let {
                // Raw screen coordinates keep the delta independent of the moving view: if the
                // last x was 100 and the new one is 112, the view shifts 12 px.
                val dx = e2.rawX.minus(lastX.element)
                val dy = e2.rawY.minus(lastY.element)
                draggedBinding.root.apply {
                    x += dx
                    y += dy
                }
                lastX.element = e2.rawX
                lastY.element = e2.rawY
            }
        }

        return true
    }

    override fun onDown(e: MotionEvent): Boolean {
        lastX.element = e.rawX
        lastY.element = e.rawY
        return true
    }
}
