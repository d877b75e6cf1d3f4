/*
 * Glide listener that turns a user's inflated marker view into an AMap marker once the avatar load
 * ends. Both outcomes set the name label, position from the latitude and longitude strings, a
 * centred anchor, userCode as snippet and fragment.index as z-index, then add the marker to the
 * fragment's map. Only on success is the loaded drawable placed into image first, so the icon
 * snapshot shows it.
 */
package com.zalvalio.hlw.fragment

import android.graphics.drawable.Drawable
import android.util.Log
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

import kotlin.jvm.internal.Ref

/**
 * When a callback fires, markerOption.element, latitude and longitude must be non-null, and the
 * coordinates must parse as doubles, or the callback throws.
 */
class MyMarkerRequestListener(
    private val view: View,
    private val userName: String,
    private val markerOption: Ref.ObjectRef<MarkerOptions?>,
    private val latitude: String?,
    private val longitude: String?,
    private val userCode: String,
    private val fragment: FindFragment,
    private val image: ImageView
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        view.findViewById<TextView>(R.id.tv_name).text = userName
        markerOption.element!!.position(LatLng(latitude!!.toDouble(), longitude!!.toDouble()))
        // The icon is a snapshot of the view taken here, so the name text must be set beforehand.
        markerOption.element!!.icon(BitmapDescriptorFactory.fromView(this.view))
        markerOption.element!!.snippet(userCode)
        markerOption.element!!.zIndex(fragment.index)
        markerOption.element!!.anchor(0.5f, 0.5f)
        fragment.aMap?.addMarker(markerOption.element)
        Log.i("test15", "false")
        // Returning false lets Glide continue its normal failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The drawable goes into image before fromView below, so the snapshot includes the avatar.
        image.setImageDrawable(resource)
        view.findViewById<TextView>(R.id.tv_name).text = userName
        markerOption.element!!.position(LatLng(latitude!!.toDouble(), longitude!!.toDouble()))
        markerOption.element!!.anchor(0.5f, 0.5f)
        markerOption.element!!.icon(BitmapDescriptorFactory.fromView(view))
        markerOption.element!!.snippet(userCode)
        markerOption.element!!.zIndex(fragment.index)
        fragment.aMap?.addMarker(markerOption.element)
        // Returning true tells Glide the resource was handled here, so the target is not given it.
        return true
    }


}
