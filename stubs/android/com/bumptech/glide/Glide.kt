// Stand-in for Glide (com.bumptech.glide), which no registry here serves: only the calls the app makes,
// loading a drawable resource into an ImageView at once.
package com.bumptech.glide

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

class Glide private constructor() {
    companion object {
        @JvmStatic
        fun with(fragment: Fragment): RequestManager = RequestManager()
    }
}

class RequestManager internal constructor() {
    fun load(@DrawableRes resourceId: Int): RequestBuilder = RequestBuilder(resourceId)
}

class RequestBuilder internal constructor(@DrawableRes private val resourceId: Int) {
    private var scaleType: ImageView.ScaleType? = null

    fun fitCenter(): RequestBuilder = apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    fun into(view: ImageView) {
        scaleType?.let { view.scaleType = it }
        view.setImageResource(resourceId)
    }
}
