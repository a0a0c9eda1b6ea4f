/*
 * Draws the shipments filter bar: a toggle button opens or closes the action selection panel, and
 * each chosen action reaches callback. When attached to a window it hands itself to an injected
 * ShipmentFilterTopBarController, which becomes its callback and relays clicks; detaching unhooks
 * it. Each expand or collapse reports the new state through onFilterOrActionExpanded. An overlay
 * tap from the host always collapses the panel.
 */
package com.tormelia.box.app.ui.main.topbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormelia.box.app.R
import com.tormelia.box.app.databinding.LayoutShipmentsFilterTopBarBinding
import com.tormelia.box.app.ui.common.showOrGone
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Shipments filter top bar
 */
class ShipmentFilterTopBarLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent, TopBarLayout.OverlayOnClickListener {

  interface Callback {
    fun onShipmentTopBarButtonClicked(button: ShipmentFilterTopBarButton)
  }

  /**
   * Koin resolves this lazily on first use, which is in onAttachedToWindow.
   */
  private val controller by inject<ShipmentFilterTopBarController>()
  private val binding: LayoutShipmentsFilterTopBarBinding =
    LayoutShipmentsFilterTopBarBinding.inflate(LayoutInflater.from(context), this, true)

  private var isActionVisible = false

  var onFilterOrActionExpanded: ((isMainPage: Boolean) -> Unit)? = null

  var callback: Callback? = null

  init {
    // The panel is flipped first and the new isActionVisible reported after, so opening reports
    // true and closing reports false.
    binding.btnShipmentFilterNew.setOnClickListener {
      showActions(!isActionVisible)
      onFilterOrActionExpanded?.invoke(isActionVisible)
    }

    binding.viewShipmentActionSelection.onButtonClicked = {
      notifyButtonClick(it)
    }
  }

  internal fun notifyButtonClick(button: ShipmentFilterTopBarButton) {
    callback?.onShipmentTopBarButtonClicked(button)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    controller.attach(this)
  }

  override fun onDetachedFromWindow() {
    controller.detach()
    super.onDetachedFromWindow()
  }

  private fun showActions(show: Boolean) {
    if (show) {
      binding.btnShipmentFilterNew.setIconResource(R.drawable.ic_close)
      binding.viewShipmentActionSelection.showOrGone(true)
    } else {
      binding.btnShipmentFilterNew.setIconResource(R.drawable.ic_action_add)
      binding.viewShipmentActionSelection.showOrGone(false)
    }
    isActionVisible = show
  }

  override fun onTopBarOverlayClicked() {
    // Collapses even if already closed, so repeated overlay taps keep the panel shut and report
    // false each time.
    showActions(false)
    onFilterOrActionExpanded?.invoke(isActionVisible)

  }
}
