/*
 * Persists string and boolean values in one private SharedPreferences file. Each write or delete
 * is committed synchronously, and its success is reported back to the caller.
 */
package com.tormelia.box.app.data

import android.content.Context
import android.content.SharedPreferences

class DefaultKeyValueStore(
    val context: Context
) : KeyValueStore {
    companion object {
        private const val SHARED_PREFS_URI = "com.tormelia.common"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(SHARED_PREFS_URI, Context.MODE_PRIVATE)

    override fun get(key: String): String? {
        // A missing key yields an empty string rather than null.
        return prefs.getString(key, "")
    }

    override fun getBoolean(key: String): Boolean? {
        // Checking contains first lets a missing key return null instead of the false default.
        return if (prefs.contains(key)) prefs.getBoolean(key, false) else null
    }


    override fun save(key: String, value: String): Boolean {
        // commit writes synchronously and returns whether the write succeeded, and that becomes
        // the result.
        return prefs.edit()
            .putString(key, value)
            .commit()
    }

    override fun saveBoolean(key: String, value: Boolean): Boolean {
        return prefs.edit()
            .putBoolean(key, value)
            .commit()
    }

    override fun delete(id: String): Boolean {
        return prefs.edit()
            .remove(id)
            .commit()
    }

    override fun dump(): String {
        // Each entry is rendered as a separator line, then the key, then its value on the
        // following line.
        val list = prefs.all
        val sb = StringBuilder()
        val iter = list.entries.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            sb.append("\n................").append("\n")
                .append(entry.key).append(" ---->").append("\n").append(entry.value)
        }

        return sb.toString()
    }
}
