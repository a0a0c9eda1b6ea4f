/*
 * Retrofit definition for looking up shops within a radius of a coordinate.
 */
package com.tormelia.box.app.data.api.services.lpvillageservice

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface LPVillageService {
  @Headers(
    "Content-Type: application/json",
  )
  /**
   * The leading slash resolves the path from the base URL's host; the returned Call runs only once
   * executed or enqueued.
   */
  @GET("/lpvillage/api/v1/shops-location")
  fun getShopsLocations(
    /**
     * In meters
     */
    @Query("radius")
    radiusInMeters: Int,
    @Query("latitude")
    latitude: Double,
    @Query("longitude")
    longitude: Double,
  ): Call<GetShopsResponse>
}
