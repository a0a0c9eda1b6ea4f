/*
 * Keeps strings and booleans together in one in-memory HashMap, so nothing outlives the instance.
 */
package com.tormelia.box.app.data

class MemoryKeyValueStore : KeyValueStore {

    val map: MutableMap<String, Any> = HashMap()

    override fun get(key: String): String? {
        // The cast throws if the key holds a Boolean, and a missing key gives null.
        return map[key] as String?
    }

    override fun getBoolean(key: String): Boolean? {
        return map[key] as Boolean?
    }

    override fun save(key: String, value: String): Boolean {
        map[key] = value
        // A map write cannot fail, so success is always reported.
        return true
    }

    override fun saveBoolean(key: String, value: Boolean): Boolean {
        map[key] = value
        return true
    }

    override fun delete(id: String): Boolean {
        // Returns false only when the key was absent.
        return if (map.containsKey(id)) {
            map.remove(id)
            true
        } else {
            false
        }
    }

    override fun dump(): String {
        val sb = StringBuilder()
        map.forEach {
            sb.append("\n................").append("\n")
                .append(it.key).append(" ---->").append("\n").append(it.value)
        }
        return sb.toString()
    }
}
