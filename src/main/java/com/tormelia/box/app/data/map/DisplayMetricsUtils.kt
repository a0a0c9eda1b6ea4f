package com.tormelia.box.app.data.map

import android.content.res.Resources
import android.util.TypedValue

object DisplayMetricsUtils {
    /**
     * Converts dp to pixels with the screen's density.
     */
    fun dpToPxFloat(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
}
