/*
 * Shows the shipment action buttons and turns a tap into a ShipmentFilterTopBarButton value passed
 * to onButtonClicked; the track-shipment button reports TRACK_SHIPMENT.
 */
package com.tormelia.box.app.ui.main.topbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormelia.box.app.databinding.CustomViewShipmentActionSelectionBinding

class ShipmentActionSelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  var onButtonClicked: ((ShipmentFilterTopBarButton) -> Unit)? = null

  private lateinit var binding: CustomViewShipmentActionSelectionBinding

  /**
   * The binding and click listeners exist only after XML inflation ends here; binding is lateinit,
   * so reading it earlier throws.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()

    binding = CustomViewShipmentActionSelectionBinding.inflate(
      LayoutInflater.from(context), this, true
    )
    setupButtonOnClickListeners()
  }

  private fun setupButtonOnClickListeners() {
    binding.btnTrackShipment.setOnClickListener {
      onButtonClicked?.invoke(ShipmentFilterTopBarButton.TRACK_SHIPMENT)
    }
  }

}
