/*
 * Declares a string and boolean key-value store whose writes and deletes report success, and whose
 * get also serves as the [] operator.
 */
package com.tormelia.box.app.data

/**
 * Simple key-value store
 */
interface KeyValueStore {

    operator fun get(key: String): String?

    fun getBoolean(key: String): Boolean?

    fun save(key: String, value: String): Boolean

    fun saveBoolean(key: String, value: Boolean): Boolean

    fun delete(id: String): Boolean

    fun dump(): String
}
