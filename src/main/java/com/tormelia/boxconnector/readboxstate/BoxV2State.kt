/*
 * Decodes a box-info byte array and a lock-state byte array into one immutable snapshot of
 * hardware, version, sensor and shipment data. parseBoxV2State reads fixed offsets and uses
 * CoverStatus and LockStatus for the lock bytes, and isAnyBoxInfoDataMissing inspects the result.
 */
package com.tormelia.boxconnector.readboxstate

import com.tormelia.boxconnector.TypeConverters
import com.tormelia.boxconnector.reversedCopyOfRange
import com.tormelia.boxconnector.toBoolean
import com.tormelia.boxconnector.toUUID
import com.tormelia.boxconnector.toUtf8String
import java.util.UUID

/**
 * Fields default to -1, an empty string or null when built without arguments; parseBoxV2State
 * supplies every one.
 */
data class BoxV2State(
    val lockState: BoxLockState = BoxLockState(),
    val hardwareRevision: Int = -1,
    val bootloaderVersion: String = "",
    val firmwareVersion: String = "",
    val pressureInHPa: Int = -1,
    val batteryLevel: Int = -1,
    val isBatteryCharging: Boolean? = null,
    val internalHumidityPercentage: Double? = null,
    val externalHumidityPercentage: Double? = null,
    val internalTemperatureInCelsius: Double? = null,
    val externalTemperatureInCelsius: Double? = null,
    val shipmentId: UUID? = null,
    val boxId: String? = null
)

/**
 * Offsets in boxInfo: 0 hardware revision, 1 to 3 bootloader, 7 to 26 box id as UTF-8, 27 to 42
 * shipment UUID, then two-byte pairs for internal temperature, internal humidity, external
 * temperature and external humidity, pressure from 51 with byte order reversed, 53 battery, 54
 * charging flag. Cover and lock come from lockingState indexes 1 and 2.
 */
fun parseBoxV2State(boxInfo: ByteArray, lockingState: ByteArray) = BoxV2State(lockState = BoxLockState(
    coverStatus = CoverStatus.fromByte(lockingState, 1),
    lockStatus = LockStatus.fromByte(lockingState, 2),
), hardwareRevision = TypeConverters.bytesToIntDynamic(byteArrayOf(boxInfo.first())),
    bootloaderVersion = RevisionString(boxInfo.copyOfRange(1,4)).value,
    firmwareVersion = RevisionString(boxInfo).value,
    pressureInHPa = boxInfo.reversedCopyOfRange(51, 52).let { TypeConverters.bytesToIntDynamic(it) },
    batteryLevel = TypeConverters.bytesToIntDynamic(byteArrayOf(boxInfo[53])),
    isBatteryCharging = boxInfo[54].toBoolean(),
    internalHumidityPercentage = TypeConverters.bytesToDouble(boxInfo[45], boxInfo[46]),
    externalHumidityPercentage = TypeConverters.bytesToDouble(boxInfo[49], boxInfo[50]),
    internalTemperatureInCelsius = TypeConverters.bytesToDouble(boxInfo[43], boxInfo[44]),
    externalTemperatureInCelsius = TypeConverters.bytesToDouble(boxInfo[47], boxInfo[48]),
    shipmentId = boxInfo.copyOfRange(27, 43).toUUID(),
    boxId = boxInfo.copyOfRange(7, 27).toUtf8String(),
)

/**
 * True if any field other than lockState is null.
 */
fun BoxV2State.isAnyBoxInfoDataMissing(): Boolean {
    return hardwareRevision == null
            || bootloaderVersion == null
            || firmwareVersion == null
            || pressureInHPa == null
            || batteryLevel == null
            || isBatteryCharging == null
            || internalHumidityPercentage == null
            || externalHumidityPercentage == null
            || internalTemperatureInCelsius == null
            || externalTemperatureInCelsius == null
            || shipmentId == null
            || boxId == null
}
