/*
 * Ties a head-image load to Find1Fragment's map: each Glide callback ends in addMarker, which
 * labels the marker view, draws it into a bitmap icon and adds it at the given coordinates. The
 * view and MarkerOptions are changed in place on each call.
 */
package com.zalvalio.hlw.fragment

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalvalio.hlw.R

/**
 * Glide listener of Find1Fragment's master markers: adds the marker view to the map whether the
 * head image loads or not, with the user code as snippet for the marker click.
 */
class MarkerImageListener(
    private val view: View,
    private val userName: String,
    private val markerOption: MarkerOptions,
    private val latitude: String?,
    private val longitude: String?,
    private val userCode: String,
    private val fragment: Find1Fragment,
    private val image: ImageView
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        addMarker()
        // Returning false lets Glide still apply any error placeholder to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // fromView draws the view as it is at that moment, so the drawable is set before the icon
        // is made.
        image.setImageDrawable(resource)
        addMarker()
        // Returning true keeps Glide from setting the drawable on the target again.
        return true
    }

    private fun addMarker() {
        (view.findViewById<View>(R.id.tv_name) as TextView).text = userName
        // A null or non-numeric latitude or longitude, such as "", throws here inside the Glide
        // callback.
        markerOption.position(LatLng(latitude!!.toDouble(), longitude!!.toDouble()))
        markerOption.anchor(0.5f, 0.5f)
        markerOption.icon(BitmapDescriptorFactory.fromView(view))
        markerOption.snippet(userCode)
        // The z-index is read when the load finishes, not when the request began.
        markerOption.zIndex(fragment.index)
        // With no map yet, the marker is silently dropped.
        fragment.aMap?.addMarker(markerOption)
    }
}
