/*
 * Glide target whose only action on a loaded drawable is to log a line; the drawable itself is
 * unused.
 */
package com.zalvalio.hlw.activity

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class MarkerImageTarget : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, glideAnimation: Transition<in Drawable>?) {
        Log.i("test15", "onResourceReady=" )
    }
}
