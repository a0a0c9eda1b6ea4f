/*
 * Checks whether Google Play services can be used, and on request shows the library's dialog for a
 * problem the user can resolve.
 */
package com.tormelia.box.app.common.utils

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object GoogleApiUtils {

    fun checkGooglePlayServices(activity: Activity, showErrorDialog: Boolean = false): Boolean {
        val api = GoogleApiAvailability.getInstance()
        val code = api.isGooglePlayServicesAvailable(activity)
        val available = code == ConnectionResult.SUCCESS

        if (!available && showErrorDialog && api.isUserResolvableError(code)) {
            api.getErrorDialog(activity, code, 2404)?.show()
        }

        return available
    }
}
