/*
 * Contract for checking and requesting location permissions, checking location services with an
 * optional prompt to enable them, and getting the last known location as a Single.
 */
package com.tormelia.box.app.common

import android.app.Activity
import android.location.Location

import androidx.appcompat.app.AlertDialog

import io.reactivex.Single

interface ILPLocationProvider {

    fun requestLocationPermissions(activity: Activity)

    fun hasLocationPermission(): Boolean

    fun shouldShowCustomLocationPermissionsDialog(activity: Activity): Boolean

    fun canLocationPermissionsSystemDialogBeShown(activity: Activity): Boolean

    fun checkLocationServices(): Boolean

    fun requestToEnableLocationServices(activity: Activity) : AlertDialog?

    fun getLastLocation() : Single<Location>
}
