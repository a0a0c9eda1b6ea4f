/*
 * Holds a three-part revision read from a box payload, formats it as major.minor.patch in value,
 * and compares revisions by major, then minor, then patch.
 */
package com.tormelia.boxconnector.readboxstate

internal data class RevisionString(
    private val major: Int,
    private val minor: Int,
    private val patch: Int,
) {
    val value: String = "$major.$minor.$patch"

    // Revision bytes are stored as patch, minor, major: at offsets 4..6 in long payloads, 0..2 in short ones.
    constructor(bytes: ByteArray): this(
        bytes.run {
            // Example: a 3-byte payload [3, 1, 2] gives major 2, minor 1 and patch 3, so value is
            // "2.1.3"; a payload under 3 bytes gives 0 for every part.
            when {
                this.size >= 55 -> bytes[6].toInt()
                this.size >= 3 -> bytes[2].toInt()
                else -> 0
            }
        },
        bytes.run {
            when {
                this.size >= 55 -> bytes[5].toInt()
                this.size >= 3 -> bytes[1].toInt()
                else -> 0
            }
        },
        bytes.run {
            when {
                this.size >= 55 -> bytes[4].toInt()
                this.size >= 3 -> bytes[0].toInt()
                else -> 0
            }
        },
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RevisionString
        return major == other.major && minor == other.minor && patch == other.patch
    }

    /**
     * Derived only from value, so equal revisions, which share the same value, hash alike.
     */
    override fun hashCode(): Int {
        return value.toByteArray(Charsets.UTF_8).contentHashCode() * 31 + value.hashCode()
    }

    /**
     * Orders part by part, so 1.2.9 is less than 1.3.0; like equals, it returns 0 only when all
     * three parts match.
     */
    operator fun compareTo(other: RevisionString): Int {
        return if (major < other.major) -1
        else if (major == other.major && minor < other.minor) -1
        else if (major == other.major && minor == other.minor && patch < other.patch) -1
        else if (major == other.major && minor == other.minor && patch == other.patch) 0
        else 1
    }
}
