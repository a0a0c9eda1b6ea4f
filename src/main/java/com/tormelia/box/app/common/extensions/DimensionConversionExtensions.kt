/*
 * Converts a dp count to whole pixels for the context's screen density, dropping any fraction.
 */
package com.tormelia.box.app.common.extensions

import android.content.Context
import android.util.TypedValue

fun Int.dpToPixel(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        context.resources.displayMetrics
    ).toInt()
