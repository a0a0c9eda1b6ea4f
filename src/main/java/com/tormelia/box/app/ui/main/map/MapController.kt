/*
 * Drives the main screen's Google map. onMapReady stores the map, installs a ClusterManager with a
 * custom renderer, and hands both to the injected MainMapAdapter. Shipment, drop-off and
 * click-listener calls pass through to that adapter. Until onMapReady runs, map is null, so
 * camera, padding and radius calls do nothing or return null. attach and detach track the host
 * view used for the parallax shift and notify mapEventsListener. Location lookups check permission
 * first and keep their subscriptions in disposedBag.
 */
package com.tormelia.box.app.ui.main.map

import android.content.Context
import android.location.Location
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.tormelia.box.app.R
import com.tormelia.box.app.common.ILPLocationProvider
import com.tormelia.box.app.data.trackingupdates.ShipmentTrackingData
import com.tormelia.box.app.errors.MissingPermissionException
import com.tormelia.box.app.features.dropoffspots.DropOffSpotItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.pow
import kotlin.math.sqrt

class MapController(val context: Context) : KoinComponent {

    private val mapAdapter: MainMapAdapter by inject()
    private val locationProvider: ILPLocationProvider by inject()

    /**
     * Set only in onMapReady, so it must not be read before that call.
     */
    private lateinit var clusterManager: ClusterManager<ClusterItem>
    var mapEventsListener: MapEventsListener? = null

    private var map: GoogleMap? = null

    private var mapView: View? = null

    private val disposedBag = CompositeDisposable()
    private var bottomPadding: Int = 0

    fun onMapReady(map: GoogleMap) {
        this.map = map
        clusterManager = ClusterManager(context, map)
        // ClusterManager implements the camera-idle and marker-click listeners, so it reclusters
        // when the camera settles and routes marker taps to cluster item listeners.
        map.setOnCameraIdleListener(clusterManager)
        map.setOnMarkerClickListener(clusterManager)
        val renderer = LPClusterRenderer(context, map, clusterManager)
        clusterManager.renderer = renderer
        // Items within this distance of each other are merged into one cluster.
        clusterManager.algorithm.setMaxDistanceBetweenClusteredItems(120)
        mapAdapter.onMapAttached(map, clusterManager, context)
        // The bottom sheet's peek height becomes the starting padding here, because setPadding
        // needs a non-null map to take effect.
        setBottomPadding(context.resources.getDimension(R.dimen.main_bottom_sheet_peek_height).toInt())
        mapEventsListener?.onMapReady()
    }

    fun setOnClusterItemClickListener(listener: MainMapAdapter.OnClusterItemClickListener) {
        mapAdapter.setOnClusterItemClickListener(listener)
    }

    fun attach(mapView: View) {
        this.mapView = mapView
        mapEventsListener?.onMapAttached()
    }

    fun setBottomPadding(padding: Int) {
        bottomPadding = padding
        updateMapLayout()
    }

    fun setOnCameraMoveStartedListener(listener: GoogleMap.OnCameraMoveStartedListener) {
        map?.setOnCameraMoveStartedListener(listener)
    }

    fun removeOnCameraMoveStartedListener() {
        map?.setOnCameraMoveStartedListener(null)
    }

    /**
     * Calculates the radius of the map in meters from the current camera position.
     */
    fun getMapRadiusInMeters(): Double? {
        map ?: return null
        val result1 = FloatArray(1)
        val result2 = FloatArray(1)
        val visibleRegion = map?.projection?.visibleRegion
        val farRight = visibleRegion?.farRight
        val farLeft = visibleRegion?.farLeft
        val nearRight = visibleRegion?.nearRight
        val nearLeft = visibleRegion?.nearLeft

        if (farRight == null || farLeft == null || nearRight == null || nearLeft == null) {
            return null
        }

        // Width: distance between the midpoints of the left and right edges of the visible region.
        Location.distanceBetween(
            (farLeft.latitude + nearLeft.latitude) / 2,
            farLeft.longitude,
            (farRight.latitude + nearRight.latitude) / 2,
            farRight.longitude,
            result1
        )
        // Height: distance between the midpoints of the far (top) and near (bottom) edges.
        Location.distanceBetween(
            farRight.latitude,
            (farRight.longitude + farLeft.longitude) / 2,
            nearRight.latitude,
            (nearRight.longitude + nearLeft.longitude) / 2,
            result2
        )

        val x = result1[0].toString().toDouble().pow(2)
        val y = result2[0].toString().toDouble().pow(2)

        // Half the diagonal gives the radius of a circle through the corners; for example, 3000 m
        // wide and 4000 m high gives sqrt(9e6 + 16e6) / 2 = 2500 m.
        return sqrt(x + y) / 2
    }

    fun getCenterLatLng(): LatLng? {
        return map?.cameraPosition?.target
    }

    private fun updateMapLayout() {
        // With bottomPadding 200, the offset is -100: the view moves up 100 and the map gets top
        // padding 100 and bottom padding 100.
        val offset = (-bottomPadding * PARALLAX_FACTOR_BOTTOM).toInt()
        mapView?.translationY = offset.toFloat()
        map?.setPadding(0, -offset, 0, bottomPadding + offset)
    }


    fun showLocationIndicatorOnMap() {
        // The Maps SDK throws a SecurityException here unless location permission is already
        // granted.
        map?.isMyLocationEnabled = true
    }

    fun focusOn(latLng: LatLng, zoomLevel: Float? = DEFAULT_MAP_ZOOM) {
        map?.let { map ->
            if (latLng.latitude != map.cameraPosition.target.latitude
                || latLng.longitude != map.cameraPosition.target.longitude
                || zoomLevel != map.cameraPosition.zoom
            ) {
                map.stopAnimation()

                val cameraUpdate =
                    zoomLevel?.let { level -> CameraUpdateFactory.newLatLngZoom(latLng, level) }
                        ?: CameraUpdateFactory.newLatLng(latLng)

                map.animateCamera(cameraUpdate)

            }
        }
    }

    fun focusOn(location: Location, zoomLevel: Float? = DEFAULT_MAP_ZOOM) {
        focusOn(LatLng(location.latitude, location.longitude), zoomLevel)
    }

    fun focusOn(bounds: LatLngBounds) {
        // A padding of 0 adds no margin around the bounds.
        map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }

    fun onLocateMeClicked(onSuccess: (Location) -> Unit, onError: (Throwable) -> Unit) {
        // Without permission, onError gets a MissingPermissionException right away and the
        // provider is never queried.
        if (locationProvider.hasLocationPermission()) {
            locationProvider.getLastLocation()
                .subscribeBy(onError = onError, onSuccess = onSuccess)
                .addTo(disposedBag)
        } else {
            onError(MissingPermissionException())
        }
    }

    fun getUserLocation(onSuccess: (Location) -> Unit, onError: (Throwable) -> Unit) {
        // Behaves the same as onLocateMeClicked.
        if (locationProvider.hasLocationPermission()) {
            locationProvider.getLastLocation()
                .subscribeBy(onError = onError, onSuccess = onSuccess)
                .addTo(disposedBag)
        } else {
            onError(MissingPermissionException())
        }
    }

    fun clearMap() {
        mapAdapter.clearMap()
    }

    fun detach() {
        // Only the view reference is cleared; the map and clusterManager stay set, so later
        // padding changes still reach the map.
        mapView = null
        mapEventsListener?.onMapDetached()
    }

    fun setShipmentTrackingDataList(shipmentTrackingDataList: List<ShipmentTrackingData>) {
        mapAdapter.setShipmentTrackingDataList(shipmentTrackingDataList)
    }

    fun setDropOffSpots(dropOffSpots: List<DropOffSpotItem>) {
        mapAdapter.setDropOffSpots(dropOffSpots)
    }

    companion object {
        /**
         * Half of the bottom padding goes to shifting the view up, and the rest stays as map
         * padding.
         */
        private const val PARALLAX_FACTOR_BOTTOM = 0.5
        const val DEFAULT_MAP_ZOOM = 14f

        /**
         * The builder keeps the extremes of the three points, so the box spans latitudes from
         * about 28.8 to 71.2 and longitudes from about -17.9 to 44.7.
         */
        val EUROPE_BOUNDS = LatLngBounds.builder()
            .include(LatLng(71.1691267, 25.6165591))
            .include(LatLng(28.794456977355242, -17.949983642570345))
            .include(LatLng(41.7323742, 44.6987696))
            .build()
    }
}
