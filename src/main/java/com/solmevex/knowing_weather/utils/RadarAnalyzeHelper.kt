/*
 * Shows a draggable floating button over the top activity, but only when that activity is a
 * RadarActivity. At most one instance is tracked, through a weak reference. updateHelper adds the
 * button to the decor view or removes it. Dragging moves the button with the finger, and releasing
 * snaps it to the nearer side edge. A tap hides it while a dialog is open and shows it again when
 * the dialog is dismissed.
 */
package com.solmevex.knowing_weather.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.DialogRadarAnalyzeBinding
import com.solmevex.knowing_weather.databinding.LayoutRadarAnalyzeHelperBinding
import com.solmevex.knowing_weather.module.product.radar.ui.activity.RadarActivity
import com.solmevex.knowing_weather.ui.activity.App
import java.lang.ref.WeakReference

object RadarAnalyzeHelper {

    /**
     * Weak, so this singleton does not keep a detached view or its activity alive. A null value
     * means no button is attached.
     */
    private var currentView = WeakReference<View>(null)

    @JvmStatic
    @JvmOverloads
    fun updateHelper(activity: Activity? = getActivity()) {
        if (shouldShowHelper(activity)) {
            // Prevents a second copy from being added while one is still referenced.
            if (currentView.get() == null) {
                val view = initView()
                getDecorView(activity)?.apply {
                    addView(view.first, view.second)
                    // The reference is stored only when a decor view was found.
                    currentView = WeakReference(view.first)
                }
            }
        } else {
            removeHelper(activity)
        }
    }

    private fun initView(): Pair<View, FrameLayout.LayoutParams> {
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val binding = LayoutRadarAnalyzeHelperBinding.inflate(application.inflater())
        val root = binding.root
        root.apply {
            // Start docked at the right edge, vertically centred
            post {
                // Runs after layout, because width and height are still 0 before the view is
                // measured.
                x = (application.getScreenWidth() - width).toFloat()
                y = (application.getScreenHeight() - height) / 2f
            }
        }
        // Shared by onDown and onScroll. Raw coordinates are relative to the screen, so moving the
        // view does not skew the next delta. Example: down at rawX 500, then a move to 520, gives
        // x += 20 and lastX = 520.
        var lastX = 0f
        var lastY = 0f
        val detector = GestureDetector(getActivity(), object : GestureDetector.SimpleOnGestureListener(){
                override fun onDown(e: MotionEvent): Boolean {
                    lastX = e.rawX
                    lastY = e.rawY
                    // Returning true from onDown makes the detector keep sending the rest of the
                    // gesture.
                    return true
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    showDialog()
                    return super.onSingleTapUp(e)
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    if (e1 != null) {
                        val tranX = e2.rawX - lastX
                        val tranY = e2.rawY - lastY
                        binding.root.apply {
                            // Deltas are added with their fractional part kept.
                            x += tranX
                            y += tranY
                        }
                        lastX = e2.rawX
                        lastY = e2.rawY
                    }
                    return true
                }
            }
        )
        // Only UP or CANCEL events that the detector leaves unhandled start the snap.
        // onSingleTapUp returns the superclass result, which is false, so a tap also reaches the
        // snap.
        binding.root.setOnTouchListener { v, event ->
            if (!detector.onTouchEvent(event)) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startReleaseAnimation(binding)
                }
            }
            // Every touch is consumed, so touches never pass through to the views underneath.
            return@setOnTouchListener true
        }
        return Pair(binding.root, lp)
    }

    // Snaps the floating view to the nearer horizontal screen edge
    private fun startReleaseAnimation(binding: LayoutRadarAnalyzeHelperBinding) {
        binding.root.apply {
            val x = x
            val windowWidth = App.application.getScreenWidth()
            val center = x + width / 2f
            ValueAnimator.ofFloat(x, if (center < windowWidth / 2f) 0f else windowWidth.toFloat() - width).apply {
                duration = 200
                addUpdateListener {
                    val valueX = it.animatedValue as Float
                    binding.root.x = valueX
                }
            }.start()
        }
    }

    private fun getActivity(): Activity? {
        return (App.application as? App)?.topActivity
    }

    private fun getDecorView(activity: Activity?): ViewGroup? {
        return activity?.window?.decorView as? ViewGroup
    }

    @JvmStatic
    fun shouldShowHelper(activity: Activity?): Boolean {
        // The only rule for showing the button is the type of the activity.
        return canShowingActivity(activity)
    }

    fun canShowingActivity(activity: Activity?): Boolean {
        return activity is RadarActivity
    }

    @JvmStatic
    @JvmOverloads
    fun removeHelper(activity: Activity? = getActivity()) {
        // The view is removed from whichever parent it has now, if it is attached. The reference
        // is then cleared, so the next updateHelper call builds a new view.
        val view = currentView.get()
        view?.apply {
            if (isAttachedToWindow) {
                val decorView = parent as? ViewGroup
                decorView?.removeView(view)
            }
        }
        currentView = WeakReference(null)
    }

    private fun showDialog() {
        // The button is hidden while the dialog is open. The dismiss listener below makes it
        // visible again.
        currentView.get()?.visibility = View.GONE
        val activity = getActivity()
        val dialog = Dialog(activity!!, R.style.CustomDialog)
        // The decor view is used only to supply layout params. attachToParent is false, and the
        // content is set on the dialog.
        val binding = DialogRadarAnalyzeBinding.inflate(dialog.layoutInflater, getDecorView(activity) as ViewGroup, false)
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        // Confirm only dismisses, exactly like cancel.
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.setOnDismissListener {
            currentView.get()?.visibility = View.VISIBLE
        }
        dialog.show()
    }
}
