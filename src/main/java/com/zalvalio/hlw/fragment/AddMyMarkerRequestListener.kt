/*
 * Turns a Glide avatar load into an AMap marker for one user. On success the drawable goes into
 * the avatar ImageView first; on failure that step is skipped. Either way the name label is
 * filled, the whole marker view is captured as the icon, and the marker is added to the fragment's
 * map. The options sit in a shared Ref holder, so the caller and this listener change the same
 * MarkerOptions object.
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

class AddMyMarkerRequestListener(
    private val view: View,
    private val userName: String?,
    private val markerOption: Ref.ObjectRef<MarkerOptions>,
    private val latitude: String?,
    private val longitude: String?,
    private val userCode: String?,
    private val fragment: Find1Fragment,
    private val myImage: ImageView
) : RequestListener<Drawable?> {

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        //加载成功
        myImage.setImageDrawable(resource)
        view.findViewById<TextView>(R.id.tv_name).text = userName
        markerOption.element.apply {
            position(LatLng(latitude!!.toDouble(), longitude!!.toDouble()))
            anchor(0.5f, 0.5f)
            // fromView captures the view as it is at this moment, so the image and name must
            // already be set above.
            icon(BitmapDescriptorFactory.fromView(view))
            snippet(userCode)
            zIndex(fragment.index)
        }
        fragment.aMap?.addMarker(markerOption.element)
        // Returning true tells Glide the result is handled, so Glide does not also hand the
        // drawable to the target.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        //加载失败
        view.findViewById<TextView>(R.id.tv_name).text = userName
        markerOption.element.apply {
            // The marker is still added without an avatar, so a user appears on the map even when
            // the image fails to load.
            position(LatLng(latitude!!.toDouble(), longitude!!.toDouble()))
            icon(BitmapDescriptorFactory.fromView(view))
            snippet(userCode)
            zIndex(fragment.index)
            anchor(0.5f, 0.5f)
        }
        fragment.aMap?.addMarker(markerOption.element)

        Log.i("test15", "false")
        // Returning false lets Glide go on with its normal failure handling on the target.
        return false
    }
}
