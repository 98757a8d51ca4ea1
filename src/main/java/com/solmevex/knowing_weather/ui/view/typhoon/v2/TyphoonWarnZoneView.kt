/*
 * Draws a typhoon warning zone on an AMap as dotted line segments plus a title label, and manages
 * their visibility. The first show fetches the zone through PackTyphoonWarnZoneUp and adds the
 * overlays when the response arrives; later calls only make the stored polylines and marker
 * visible again. hide leaves the overlays on the map, while recycle removes them and empties
 * lineList, so the next show fetches again.
 */
package com.solmevex.knowing_weather.ui.view.typhoon.v2

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonWarnZoneDown
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonWarnZoneUp
import com.solmevex.knowing_weather.ui.activity.App

class TyphoonWarnZoneView {

    /**
     * Holds one Polyline per pair of consecutive points; being empty is what makes show issue the
     * request.
     */
    private val lineList = arrayListOf<Polyline>()
    private var warnZoneText: Marker? = null

    fun show(aMap: AMap) {
        // A response with fewer than two points adds no segment, so lineList stays empty and the
        // next show requests again.
        if (lineList.isEmpty()) {
            PackTyphoonWarnZoneUp().getNetData(object :
                RxCallbackAdapter<PackTyphoonWarnZoneDown>() {
                override fun onNext(t: PackTyphoonWarnZoneDown?) {
                    super.onNext(t)
                    t?.let { pack ->
                        //线
                        pack.pointList.forEachIndexed { i, it ->
                            if (i>0){
                                // Each point from index 1 is joined to its predecessor, so 4
                                // points yield 3 separate dotted segments.
                                val p = pack.pointList[i - 1]
                                lineList.add(
                                    aMap.addPolyline(
                                        PolylineOptions()
                                            .width(4f)
                                            .color(Color.parseColor("#AF1C2F"))
                                            .add(p)
                                            .add(it)
                                            .setDottedLine(true)
                                            .zIndex(2f)
                                    )
                                )
                            }
                        }
                        //文字
                        pack.titleLatLng?.let { latLng ->
                            val textView = LayoutInflater.from(App.application)
                                .inflate(R.layout.layout_typhoon_warn_text, null)
                            // The label is inflated with no parent and used only as the source
                            // image for the marker icon.
                            if (textView != null) {
                                textView.findViewById<TextView>(R.id.text_view)?.let { tv ->
                                    tv.text = pack.title
                                    tv.setTextColor(Color.parseColor("#AF1C2F"))
                                }
                                // fromView renders the label into a bitmap; anchor 0.5, 0.5
                                // centers it on titleLatLng.
                                BitmapDescriptorFactory.fromView(textView)?.let {
                                    warnZoneText = aMap.addMarker(
                                        MarkerOptions()
                                            .position(latLng)
                                            .icon(it)
                                            .anchor(0.5f, 0.5f)
                                            .setFlat(true)
                                            .zIndex(2f)
                                    )
                                }
                            }
                        }

                    }

                }
            })
        } else {
            lineList.forEach {
                it.isVisible = true
            }
            // warnZoneText stays null when the response had no titleLatLng, in which case only the
            // lines reappear.
            warnZoneText?.isVisible = true
        }
    }

    fun hide() {
        lineList.forEach {
            it.isVisible = false
        }
        warnZoneText?.isVisible = false
    }

    fun recycle() {
        lineList.forEach {
            it.remove()
        }
        lineList.clear()
        warnZoneText?.remove()
        // Nulling after removal keeps later hide and show calls from touching a marker already
        // taken off the map.
        warnZoneText = null
    }

}
