/*
 * Holds the cover and lock status decoded from the lock-state bytes.
 */
package com.tormelia.boxconnector.readboxstate

data class BoxLockState(var coverStatus: CoverStatus? = null, var lockStatus: LockStatus? = null)
