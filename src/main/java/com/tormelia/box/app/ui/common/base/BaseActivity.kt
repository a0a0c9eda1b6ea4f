/*
 * Base activity that gives subclasses a toast helper, which shows a message for the given length,
 * short by default.
 */
package com.tormelia.box.app.ui.common.base

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    fun toast(message: String, toastLength: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, message, toastLength).show()
    }
}
