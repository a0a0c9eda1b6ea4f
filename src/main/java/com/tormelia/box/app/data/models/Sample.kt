package com.tormelia.box.app.data.models

/**
 * This class represents the data structure for a sample. It is used to store the time in seconds, geolocation, humidity and temperature of a sample.
 *
 * @property timeSecs The time of the sample in seconds.
 * @property geoLocation The geolocation of the sample. This can be null if no geolocation data is available.
 * @property humidity The humidity of the sample. This can be null if no humidity data is available.
 * @property temperature The temperature of the sample. This can be null if no temperature data is available.
 * @constructor Creates a new [Sample] with the given parameters.
 */
class Sample(
    var timeSecs: Long,
    var geoLocation: GeoLocation?,
    var humidity: Humidity?,
    var temperature: Temperature?,
)
