/*
 * Glide listener that adds one map marker at the given latitude and longitude once an image
 * request ends, whether it loaded or failed. Both callbacks fill the shared marker options held in
 * the Ref with the position, a centred anchor, the activity's index as z-order and an icon drawn
 * from the view. They then add the marker to the activity's map if the map exists.
 */
package com.zalvalio.hlw.activity

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.internal.Ref

class MarkerImageLoadListener(
    private val markerOption: Ref.ObjectRef<MarkerOptions?>,
    private val latitude: String?,
    private val longitude: String?,
    private val view: View,
    private val act: TyreRepairOrderInfoTwoAct,
    private val image: ImageView
) : RequestListener<Drawable?> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        // Throws if the options, latitude or longitude are null, or if either string is not a
        // number.
        markerOption.element!!.position(
            LatLng(
                latitude!!.toDouble(),
                longitude!!.toDouble()
            )
        )
        markerOption.element!!.icon(BitmapDescriptorFactory.fromView(view))
        markerOption.element!!.zIndex(act.index.toFloat())
        markerOption.element!!.anchor(0.5f, 0.5f)
        act.aMap?.addMarker(markerOption.element!!)
        Log.i("test15", "${false}")
        // Returning false lets Glide go on to pass the failure to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable?>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The drawable is put in the image before the view becomes the icon, so the marker shows
        // the loaded picture.
        image.setImageDrawable(resource)
        markerOption.element!!.position(
            LatLng(
                latitude!!.toDouble(),
                longitude!!.toDouble()
            )
        )
        markerOption.element!!.anchor(0.5f, 0.5f)
        markerOption.element!!.icon(BitmapDescriptorFactory.fromView(view))
        markerOption.element!!.zIndex(act.index.toFloat())
        act.aMap?.addMarker(markerOption.element!!)
        // Returning true stops Glide from also handing the drawable to the target.
        return true
    }
}
