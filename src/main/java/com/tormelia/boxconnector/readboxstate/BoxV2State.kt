package com.tormelia.boxconnector.readboxstate

import java.util.UUID

/**
 * Defaults of -1, an empty string or null mark values that have not been read yet.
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
