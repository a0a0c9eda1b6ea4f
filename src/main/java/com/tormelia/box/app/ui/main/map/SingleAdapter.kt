/*
 * Displays one shipment on a Google map through the MapAdapter base. setSingle stores the shipment
 * and calls notifyDataSetChanged, which runs the base refresh and then clears every map object and
 * the index-to-marker table; map clicks and tagged marker clicks take the same route.
 * onMapAttached has to run before the drawing helpers, because it creates markerHelper. The
 * private add helpers build polylines and markers from lists of LPLatLng and Sample. check and
 * moveCameraToMarker animate the camera to markers looked up in markerMap by path index.
 */
package com.tormelia.box.app.ui.main.map

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.tormelia.box.app.R
import com.tormelia.box.app.data.map.DisplayMetricsUtils
import com.tormelia.box.app.data.map.MarkerHelper
import com.tormelia.box.app.data.models.LPLatLng
import com.tormelia.box.app.data.models.Sample
import com.tormelia.box.app.data.models.Shipment
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class SingleAdapter : MapAdapter() {

    private var shipment: Shipment? = null
    private lateinit var markerHelper: MarkerHelper
    /**
     * Index last passed to check, or -1 before any call.
     */
    private var selection = -1
    /**
     * Keys are indices into the path given to addLabels, so a path index can be mapped back to its
     * label marker; emptied by clearMap.
     */
    private val markerMap: MutableMap<Int, Marker> = HashMap()
    private val iconMap: MutableMap<Int, BitmapDescriptor> = HashMap()
    private var startLocationIcon: BitmapDescriptor? = null

    var showCurrentLocation = true
    var showStart = true
    var showAlerts = false
    var showPath = true

    fun setSingle(shipment: Shipment) {
        this.shipment = shipment
        notifyDataSetChanged()
    }

    /**
     * map is nullable before attachment, so clearing it is then a no-op, but markerMap is emptied
     * either way so no index points at a removed marker.
     */
    override fun clearMap() {
        map?.clear()
        markerMap.clear()
    }

    override fun onMapAttached(map: GoogleMap, clusterManager: ClusterManager<ClusterItem>, context: Context) {
        super.onMapAttached(map, clusterManager, context)
        // Turning on the my-location layer throws SecurityException without location permission;
        // swallowing it lets the rest of the setup run.
        try {
            map.isMyLocationEnabled = true
        } catch (e: SecurityException) {
            // location permission not granted
        }
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle_lp))
        map.setOnMarkerClickListener { this.onMarkerClick(it) }
        map.setOnMapClickListener { this.onMapClick(it) }
        // markerHelper is lateinit, so any drawing helper that ran before this line would throw
        // UninitializedPropertyAccessException.
        markerHelper = MarkerHelper(context)
        startLocationIcon = markerHelper.createWaypointMarkerIcon(Color.GRAY)
        notifyDataSetChanged()
    }

    /**
     * Base refresh runs first, then clearMap, so every data change leaves both the map and
     * markerMap empty.
     */
    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        clearMap()
    }

    private fun addAllBoxes() {
    }

    private fun onMapClick(latLng: LatLng) {
        notifyDataSetChanged()
    }

    /**
     * Both branches return true, which tells the map the click is consumed and suppresses its
     * default camera move and info window; untagged markers skip the refresh.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        if (marker.tag == null)
            return true
        notifyDataSetChanged()
        return true
    }

    /**
     * For each point, timeSecs is converted to milliseconds (timeSecs 90 gives 90000) and
     * formatted with DATE_FORMAT. The text marker is anchored at its left edge and vertical
     * centre, so the label sits to the right of the point. The marker is stored under the point's
     * index i.
     */
    private fun addLabels(path: List<LPLatLng>) {
        val polylineOptions = PolylineOptions()
        for (i in path.indices) {
            val latLng = path[i]
            val loc = latLng.toGoogleLatLng()
            polylineOptions.add(loc)
            val millis = TimeUnit.SECONDS.toMillis(latLng.timeSecs)
            val text = DATE_FORMAT.format(Date(millis))
            map!!.addMarker(MarkerOptions()
                    .position(loc!!)
                    .anchor(0f, 0.5f)
                    .icon(markerHelper.createTextMarker(text)))?.let { markerMap[i] = it }
        }
    }

    /**
     * Adds two polylines over the same points: first a 6 dp white one, then a 4 dp primary-colour
     * one on top. This leaves a 1 dp white edge on each side of the route.
     */
    private fun addPath(path: List<LPLatLng>) {
        val polylineOptions = PolylineOptions()
        for (i in path.indices) {
            val latLng = path[i]
            val loc = latLng.toGoogleLatLng()
            polylineOptions.add(loc)
        }
        polylineOptions.color(Color.WHITE)
                .width(DisplayMetricsUtils.dpToPxFloat(6))
        map!!.addPolyline(polylineOptions)
        polylineOptions.color(ContextCompat.getColor(context!!, R.color.colorPrimary))
                .width(DisplayMetricsUtils.dpToPxFloat(4))
        map!!.addPolyline(polylineOptions)
    }

    /**
     * The early return on an empty path keeps path[0] from throwing; the first point gets a
     * centred sender icon.
     */
    private fun addStart(path: List<LPLatLng>) {
        if (path.isEmpty())
            return
        val loc = path[0].toGoogleLatLng()
        map!!.addMarker(MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_recipient_sender_png))
                .position(loc))
    }

    /**
     * Samples without geoLocation are skipped, and the rest get a marker only when getAlertIcon
     * returns an icon; with no map attached, map?.addMarker adds nothing.
     */
    private fun addAlerts(alerts: List<Sample>) {
        alerts.forEach { alert ->
            if(alert.geoLocation == null) return@forEach
            getAlertIcon(alert)?.let { icon ->

                val latLng = alert.geoLocation!!.latLng
                val loc = latLng.toGoogleLatLng()
                val mo = MarkerOptions().anchor(0.5f, 0.5f)
                        .position(loc)
                        .icon(markerHelper.createVectorMarker(icon))
                map?.addMarker(mo) ?: return@forEach
            }
        }
    }

    /**
     * Humidity is checked first, so a sample with both readings gets the humidity icon; with
     * neither, null is returned and no alert marker is drawn.
     */
    private fun getAlertIcon(sample: Sample): Int? {
        if (sample.humidity != null) {
            return R.drawable.alert_humidity_low
        }
        if (sample.temperature != null) {
            return R.drawable.alert_temperature_low
        }
        return null
    }

    /**
     * The position is read before notifyDataSetChanged because that refresh empties markerMap.
     * With no marker at the index, selection still changes but the camera does not move.
     */
    fun check(index: Int) {
        selection = index
        val position = markerMap[index]?.position
        notifyDataSetChanged()
        if (position == null) return
        map!!.animateCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(position, CAMERA_ZOOM)))
    }

    /**
     * Unlike check, this neither refreshes nor records the selection, and it does nothing if no
     * marker is stored at pos.
     */
    fun moveCameraToMarker(pos: Int) {
        markerMap[pos]?.let {
            moveCameraToPosition(it.position)
        }
    }

    private fun moveCameraToPosition(mapLatLng: LatLng) {
        map?.animateCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(mapLatLng, CAMERA_ZOOM)))
    }

    companion object {

        /**
         * Short date and short time styles for the default locale, shared by every instance.
         */
        private val DATE_FORMAT = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

        /**
         * Zoom level used by both camera moves.
         */
        private const val CAMERA_ZOOM = 13.5f
    }
}
