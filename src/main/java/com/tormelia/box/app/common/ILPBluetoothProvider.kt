/*
 * Contract for checking and requesting Bluetooth permissions and for deciding which permission
 * dialog an activity should show.
 */
package com.tormelia.box.app.common

import android.app.Activity

interface ILPBluetoothProvider {

    fun canBluetoothPermissionsSystemDialogBeShown(activity: Activity?): Boolean

    fun hasBluetoothPermission(): Boolean

    fun requestBluetoothPermissions(activity: Activity?)

    fun shouldShowCustomBluetoothPermissionsDialog(activity: Activity): Boolean
}
