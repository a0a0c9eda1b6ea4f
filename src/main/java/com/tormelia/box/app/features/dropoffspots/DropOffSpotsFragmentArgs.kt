/*
 * Moves the required mapBehavior navigation argument into and out of a Bundle under the key
 * "mapBehavior". toBundle checks the enum class at runtime and stores the value as either a
 * Parcelable or a Serializable. An enum is Serializable and this one does not declare Parcelable,
 * so the serializable branch is the one taken. fromBundle reads the value back and throws
 * IllegalArgumentException when the key is missing or its value is null. Both directions throw
 * UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 */
package com.tormelia.box.app.features.dropoffspots

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class DropOffSpotsFragmentArgs(
    val mapBehavior: DropOffSpotsNavigationMapBehavior
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DropOffSpotsNavigationMapBehavior::class.java)) {
            result.putParcelable("mapBehavior", this.mapBehavior as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DropOffSpotsNavigationMapBehavior::class.java)) {
            result.putSerializable("mapBehavior", this.mapBehavior as Serializable)
        } else {
            throw UnsupportedOperationException(DropOffSpotsNavigationMapBehavior::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DropOffSpotsFragmentArgs {
            // Sets the loader used to deserialize the stored value so that it can resolve this
            // app's classes.
            bundle.classLoader = DropOffSpotsFragmentArgs::class.java.classLoader
            val __mapBehavior: DropOffSpotsNavigationMapBehavior?
            if (bundle.containsKey("mapBehavior")) {
                if (Parcelable::class.java.isAssignableFrom(DropOffSpotsNavigationMapBehavior::class.java) || Serializable::class.java.isAssignableFrom(DropOffSpotsNavigationMapBehavior::class.java)) {
                    // A non-null value of some other type fails this cast with ClassCastException.
                    __mapBehavior = bundle.get("mapBehavior") as DropOffSpotsNavigationMapBehavior?
                    if (__mapBehavior == null) {
                        throw IllegalArgumentException("Argument \"mapBehavior\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DropOffSpotsNavigationMapBehavior::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mapBehavior\" is missing and does not have an android:defaultValue")
            }
            return DropOffSpotsFragmentArgs(__mapBehavior)
        }
    }
}
