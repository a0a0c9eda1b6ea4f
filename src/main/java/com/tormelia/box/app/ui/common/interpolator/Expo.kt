/*
 * Exponential easing curves that map animation progress t in 0..1 to eased progress. The raw
 * formulas miss the endpoints by 2^-10, so exact checks pin them.
 */
package com.tormelia.box.app.ui.common.interpolator

import android.view.animation.Interpolator
import kotlin.math.pow

/**
 * Exponential easing interpolators.
 */
object Expo {

    class EaseIn : Interpolator {
        override fun getInterpolation(t: Float): Float {
            // t = 0.5 gives 2^-5 = 0.03125, and t = 0 is forced to 0 instead of 2^-10.
            return (if (!floatEqual(t, 0F)) 2F.pow(10F * (t - 1F)).toDouble() else 0.0).toFloat()
        }
    }

    class EaseOut : Interpolator {
        override fun getInterpolation(t: Float): Float {
            // t = 0.5 gives 1 - 2^-5 = 0.96875, and t = 1 is forced to exactly 1.
            return if (!floatEqual(t, 1F)) -(2F.pow(-10F * t)) + 1F else 1F
        }
    }

    class EaseInOut : Interpolator {
        override fun getInterpolation(t: Float): Float {
            if (floatEqual(t, 0F)) return 0F
            if (floatEqual(t, 1F)) return 1F

            // Rescales each half of the input to 0..1. For example, t = 0.25 gives 0.5 and the
            // result 0.5 * 2^-5 = 0.015625.
            val noChangeT = t / 0.5f
            return if (noChangeT < 1.0)
                (0.5f * 2F.pow(10F * (noChangeT - 1F))).toFloat()
            else
                (0.5f * (-(2F.pow(-10F * (noChangeT + -1F))) + 2F)).toFloat()
        }
    }

    class EaseOutIn : Interpolator {
        override fun getInterpolation(t: Float): Float {
            val linearX = 2 * t

            if (floatEqual(linearX, 1F)) {
                return 0.5f
            }

            var pureF: Float
            // t = 0.25 gives 0.484375 and t = 0.75 gives 0.515625, so the curve flattens around
            // the midpoint.
            if (t < 0.5f) {
                pureF = 0.5f * (-(2F.pow(-10f * t * 2)) + 1F)
            } else {
                pureF = (0.5f * 2F.pow(10f * (linearX - 1F - 1F))).toFloat()
                pureF += 0.5f
            }

            return pureF
        }
    }

}

/**
 * An exact comparison with no tolerance.
 */
fun floatEqual(val1: Float, val2: Float) = (val2.compareTo(val1)) == 0
