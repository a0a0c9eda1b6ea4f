/*
 * Checks and requests the Android Bluetooth scan and connect permissions, and records in the
 * key-value store that a request was made. canBluetoothPermissionsSystemDialogBeShown combines
 * that stored flag with the rationale check to decide whether the system dialog can still appear.
 */
package com.tormelia.box.app.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import com.tormelia.box.app.data.KeyValueStore

class LPBluetoothProvider(val context: Context, val keyValueStore: KeyValueStore) : ILPBluetoothProvider {

    companion object {
        const val MY_PERMISSIONS_REQUEST = 8373

        private const val BLUETOOTH_PERMISSION_KEY = "bluetooth_permission_key"
    }

    /**
     * Both permissions must be granted; if either one is missing, the result is false.
     */
    override fun hasBluetoothPermission(): Boolean {
        return (ActivityCompat.checkSelfPermission(context.applicationContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context.applicationContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)
    }

    override fun requestBluetoothPermissions(activity: Activity?) {
        activity?.let {
            logData(this::class.java, "requesting location permissions")
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT), 8372)
            // Set after each request made with a non-null activity;
            // canBluetoothPermissionsSystemDialogBeShown reads this flag.
            keyValueStore.saveBoolean(BLUETOOTH_PERMISSION_KEY, true)
        } ?: logData(this::class.java, "can't request location permissions with a null activity")
    }

    override fun shouldShowCustomBluetoothPermissionsDialog(activity: Activity): Boolean {
        return (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_SCAN)
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_CONNECT))
    }

    override fun canBluetoothPermissionsSystemDialogBeShown(activity: Activity?): Boolean {
        activity ?: return false
        val isDenialNotPermanent: Boolean = !shouldShowCustomBluetoothPermissionsDialog(activity)
        val isGrantedPreviously: Boolean = keyValueStore.getBoolean(BLUETOOTH_PERMISSION_KEY) ?: false


        // Reduces to: never requested, or a rationale is due. For example, a set flag with no
        // rationale gives false, while a missing flag gives true, because a null stored value
        // counts as false.
        return !isGrantedPreviously || (isGrantedPreviously && !isDenialNotPermanent)
    }
}
