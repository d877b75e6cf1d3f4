/*
 * A Glide target whose success callback only writes a log line; the drawable is neither shown nor
 * kept.
 */
package com.zalvalio.hlw.fragment

import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class MyMarkerSimpleTarget : SimpleTarget<Drawable>() {
    //加载成功
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        Log.i("test15", "onResourceReady=")
    }
}
