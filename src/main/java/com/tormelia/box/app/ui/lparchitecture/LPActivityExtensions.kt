/*
 * Activity helpers that open system settings screens; each does nothing when called on a null
 * activity.
 */
package com.tormelia.box.app.ui.lparchitecture

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat

fun Activity?.navigateToAppSettings() {
    this?.apply {
        val intent = Intent()
        // The package scheme with this app's name makes the settings screen show this app's own
        // details.
        val uri: Uri = Uri.fromParts("package", this.packageName, null)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = uri
        startActivity(intent)
    }
}

/**
 * Take the user to the OS location settings
 */
fun Activity?.navigateToOsLocationServicesSettings() {
    this?.let {
        ActivityCompat.startActivityForResult(it, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 516, null)
    }
}
