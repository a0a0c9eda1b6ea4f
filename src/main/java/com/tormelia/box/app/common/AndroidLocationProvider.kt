package com.tormelia.box.app.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat

import com.tormelia.box.app.R
import com.tormelia.box.app.data.KeyValueStore
import com.tormelia.box.app.errors.NoLocationException
import com.tormelia.box.app.ui.common.AlertDialogs

import io.reactivex.Single

/**
 * Location through the platform's LocationManager: permissions, location services and the last
 * known location of its providers.
 */
class AndroidLocationProvider(val context: Context, val keyValueStore: KeyValueStore) : ILPLocationProvider {

    companion object {
        const val MY_PERMISSIONS_REQUEST = 8372

        private const val LOCATION_PERMISSION_KEY = "location_permission_key"
    }

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override fun requestLocationPermissions(activity: Activity) {
        logData(this::class.java, "requesting location permissions")
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            MY_PERMISSIONS_REQUEST
        )
        // canLocationPermissionsSystemDialogBeShown reads this back.
        keyValueStore.saveBoolean(LOCATION_PERMISSION_KEY, true)
    }

    /**
     * Either the fine or the coarse location permission is enough.
     */
    override fun hasLocationPermission(): Boolean =
        ActivityCompat.checkSelfPermission(context.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context.applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun shouldShowCustomLocationPermissionsDialog(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Never requested gives true; once requested, true only while a rationale would be shown.
     */
    override fun canLocationPermissionsSystemDialogBeShown(activity: Activity): Boolean {
        val requestedBefore = keyValueStore.getBoolean(LOCATION_PERMISSION_KEY) ?: false
        return !requestedBefore || shouldShowCustomLocationPermissionsDialog(activity)
    }

    override fun checkLocationServices(): Boolean = LocationManagerCompat.isLocationEnabled(locationManager)

    /**
     * Asks the user to turn location services on; the positive button opens their settings.
     */
    override fun requestToEnableLocationServices(activity: Activity): AlertDialog? =
        AlertDialogs.showDialog(
            titleId = R.string.App_Popup_LocationServices_Title,
            messageId = R.string.App_Popup_LocationServices_Message,
            positiveButtonId = R.string.RequestAppSetting_Dialog_Positive_Button,
            context = activity,
            cancelable = true,
            positiveButtonClickCallback = {
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            },
        )

    /**
     * The newest last known location among the enabled providers; NoLocationException when none
     * has one.
     */
    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Single<Location> = Single.fromCallable {
        locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?: throw NoLocationException()
    }
}
