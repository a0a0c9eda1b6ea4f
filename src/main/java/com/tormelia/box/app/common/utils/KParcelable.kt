/*
 * Parcelable base that fixes describeContents at 0, leaving implementers only writeToParcel.
 */
package com.tormelia.box.app.common.utils

import android.os.Parcel
import android.os.Parcelable

interface KParcelable : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
}
