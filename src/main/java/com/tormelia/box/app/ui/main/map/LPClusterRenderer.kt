/*
 * Builds map markers with custom pin icons for drop-off spots and shipments, and draws groups of
 * markers as round count badges. All badges come from one IconGenerator built at construction. It
 * uses an oval background with a contrasting ring 3 dp wide and a padded square text view, and
 * each cluster's icon is a bitmap of its bucket label. When a cluster's first item is a shipment,
 * it is never drawn as a cluster. Drop-off spots and any other items follow the default renderer's
 * clustering rule.
 */
package com.tormelia.box.app.ui.main.map

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView
import com.tormelia.box.app.R
import com.tormelia.box.app.data.trackingupdates.ShipmentTrackingData
import com.tormelia.box.app.features.dropoffspots.DropOffSpotItem

/**
 * Renders drop-off spots and shipments on the map provided, with a custom cluster icon.
 */
class LPClusterRenderer(
    val context: Context,
    map: GoogleMap?,
    clusterManager: ClusterManager<ClusterItem>?
) : DefaultClusterRenderer<ClusterItem>(context, map, clusterManager) {

    /**
     * The generator is created during construction and reused for every cluster icon; the helper
     * methods it calls read the context constructor property.
     */
    private val iconGenerator = run create@{
        return@create IconGenerator(context)
            .apply {
                setBackground(getClusterBackground())
                setContentView(getSquareTextView())
                setTextAppearance(R.style.ClusterText)
            }
    }

    override fun onBeforeClusterRendered(cluster: Cluster<ClusterItem>, markerOptions: MarkerOptions) {
        markerOptions?.let { options ->
            iconGenerator.makeIcon(getClusterText(getBucket(cluster)))
                .run {
                    options.icon(BitmapDescriptorFactory.fromBitmap(this))
                }
        }
    }

    override fun onBeforeClusterItemRendered(item: ClusterItem, markerOptions: MarkerOptions) {
        when (item) {
            is DropOffSpotItem -> {
                markerOptions?.apply {
                    position(item.position)
                    // An anchor of (0.5, 0.5) centers the icon on the coordinate instead of using
                    // the default bottom-center point.
                    anchor(0.5f, 0.5f)
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_dropoff_spot))
                }
            }
            is ShipmentTrackingData -> {
                markerOptions?.apply {
                    position(item.position)
                    anchor(0.5f, 0.5f)
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_box_map_png))
                }
            }
            else -> {
                // Items of any other type get the library's default marker.
                super.onBeforeClusterItemRendered(item, markerOptions)
            }
        }
    }

    override fun shouldRenderAsCluster(cluster: Cluster<ClusterItem>): Boolean {
        // Only the first item is inspected, so a mixed cluster is judged by whichever item comes
        // first.
        val first = cluster?.items?.first()
        // Returning false for shipments makes each shipment its own marker, however close together
        // they are.
        return when (first) {
            is DropOffSpotItem -> super.shouldRenderAsCluster(cluster)
            is ShipmentTrackingData -> false
            else -> super.shouldRenderAsCluster(cluster)
        }
    }

    /**
     * The layer named background uses strokeColor and fills the full oval. The layer named outline
     * uses backgroundColor and is drawn on top, inset, so a ring of strokeColor shows around it.
     */
    private fun getClusterBackground(backgroundColor: Int = R.color.clusterColor, strokeColor: Int = R.color.cluster_stroke_color): LayerDrawable {
        val outline = ShapeDrawable(OvalShape())
        outline.paint.color = ContextCompat.getColor(context, backgroundColor)
        val background = ShapeDrawable(OvalShape())
        background.paint.color = ContextCompat.getColor(context, strokeColor)
        val layerDrawable = LayerDrawable(arrayOf(background, outline))
        // The inset is 3 dp converted to pixels and truncated; for example, a density of 2.75
        // gives 8.25, which becomes 8 px.
        val strokeWidth: Int = (context.resources.displayMetrics.density * 3).toInt()
        layerDrawable.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        return layerDrawable
    }

    private fun getSquareTextView(): SquareTextView {
        val squareTextView = SquareTextView(context)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        squareTextView.layoutParams = layoutParams
        // IconGenerator looks up a TextView with this id inside the content view to place the text
        // passed to makeIcon.
        squareTextView.id = com.tormelia.box.app.R.id.amu_text
        val twelveDpi = context.resources.getDimensionPixelSize(R.dimen.cluster_text_padding)
        // Equal padding on all four sides makes the square badge grow evenly around the label.
        squareTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi)
        return squareTextView
    }
}
