/*
 * Hosts one top-bar variant at a time, chosen by activate, and animates variants in and out. For
 * ShipmentsFilter it builds a ShipmentFilterTopBarLayout, routes its expanded state into
 * showOverlay and registers it as the overlay click listener, so a tap on the tinted background
 * collapses its panel. SavedState keeps currentType, and restoring runs activate again to rebuild
 * the child.
 */
package com.tormelia.box.app.ui.main.topbar

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tormelia.box.app.R
import com.tormelia.box.app.ui.common.interpolator.Expo
import com.tormelia.box.app.ui.common.showOrGone

/**
 * The top bar of the app.
 * It can have different form according to the content which is in the main part(like an extend of top bar)
 * When expanded, it can show an overlay, which you can close by clicking on it
 */
class TopBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OverlayOnClickListener {
        fun onTopBarOverlayClicked()
    }

    init {
        isSaveEnabled = true
    }

    private var currentType: TopBarType = TopBarType.None

    private var overlayOnClickListener: OverlayOnClickListener? = null

    private var shipmentFilterTopBarLayout: ShipmentFilterTopBarLayout? = null

    fun setTopBarVisible(isVisible: Boolean) {
        showOrGone(isVisible)
    }

    fun closeOverlay() {
        // Acts as an overlay tap, letting the active variant collapse; nothing happens while no
        // listener is registered.
        overlayOnClickListener?.onTopBarOverlayClicked()
    }

    fun activate(type: TopBarType) {
        when (type) {
            TopBarType.ShipmentsFilter -> activateShipmentsFilter()
            TopBarType.None -> {
                // removeFormerView reads currentType to pick what to animate out, so currentType
                // changes only after it.
                removeFormerView()
                currentType = TopBarType.None
            }
        }
    }

    private fun activateShipmentsFilter() {
        // The early return stops repeated calls from adding a second child.
        if (currentType == TopBarType.ShipmentsFilter) return

        removeFormerView()

        shipmentFilterTopBarLayout = ShipmentFilterTopBarLayout(context).apply {
            onFilterOrActionExpanded = {
                showOverlay(it)
            }
            overlayOnClickListener = this
        }

        addView(
            shipmentFilterTopBarLayout,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        // Starts one bar height above its place and fully transparent. After 250 ms it slides and
        // fades in over 300 ms, so it overlaps the last 50 ms of the exit in removeFormerView. If
        // this layout has no height yet, there is no slide.
        shipmentFilterTopBarLayout?.apply {
            translationY = -this@TopBarLayout.height.toFloat()
            alpha = 0f
            animate()
                .setDuration(300)
                .alpha(1f)
                .setInterpolator(Expo.EaseOut())
                .setStartDelay(250)
                .translationY(0f)
        }

        currentType = TopBarType.ShipmentsFilter
    }

    private fun removeFormerView() {
        // The listener is cleared and the overlay hidden before the old view leaves, so a tap
        // during its exit reaches nothing.
        overlayOnClickListener = null
        showOverlay(false)
        when (currentType) {
            TopBarType.None -> {}
            TopBarType.ShipmentsFilter -> {
                shipmentFilterTopBarLayout?.apply {
                    animate()
                        .setDuration(300)
                        .alpha(0f)
                        .setInterpolator(Expo.EaseIn())
                        .translationY(-this@TopBarLayout.height.toFloat())
                        .withEndAction {
                            // Runs after the 300 ms exit. The identity check keeps a newer child
                            // already stored in the field from being cleared.
                            this.visibility = View.GONE
                            this@TopBarLayout.removeView(this)
                            if (shipmentFilterTopBarLayout === this) shipmentFilterTopBarLayout = null
                        }
                }
            }
        }
    }

    internal fun showOverlay(isVisible: Boolean) {
        // z of 1 lifts this view so its tinted background covers siblings and takes taps. Hiding
        // resets z and the background and sets isClickable back to false, which clearing the
        // listener does not do.
        if (isVisible) {
            z = 1f
            setBackgroundColor(resources.getColor(R.color.main_overlay))
            setOnClickListener {
                overlayOnClickListener?.onTopBarOverlayClicked()
            }
        } else {
            z = 0f
            setBackgroundColor(resources.getColor(R.color.transparent))
            setOnClickListener(null)
            isClickable = false
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.type = currentType
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects the SavedState built above; rebuilding through activate also replays
        // the entry animation.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        activate(ss.type)
        requestLayout()
        invalidate()
    }

    private class SavedState : BaseSavedState {
        lateinit var type: TopBarType

        constructor(superState: Parcelable?) : super(superState)

        private constructor(p: Parcel) : super(p) {
            // valueOf throws on a name that no TopBarType constant has, so renaming a constant
            // breaks reading older parcels.
            this.type = TopBarType.valueOf(p.readString()!!)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            out.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
