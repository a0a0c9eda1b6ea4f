/*
 * Shows a toast from any Context; short unless toastLength says otherwise.
 */
package com.tormelia.box.app.common.extensions

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String, toastLength: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, toastLength).show()
}
