/*
 * Turns three tappable text views into mutually exclusive filter tabs and reports the tab the user
 * taps. A tap goes through setFilter, which records currentFilter and sets isSelected on exactly
 * one tab, and then to onFilterSelected. The binding exists only after onFinishInflate, so
 * setFilter must not run before inflation finishes. currentFilter is written to a SavedState
 * parcel and applied again on restore, so the chosen tab survives view recreation.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormelia.box.app.databinding.CustomViewTransactionFilterBinding

class TransactionFilterView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{
    /**
     * Assigned only in onFinishInflate; because it is lateinit, touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CustomViewTransactionFilterBinding

    /**
     * Fired only from tab taps, never from setFilter itself; when null, a tap still updates the
     * selection.
     */
    var onFilterSelected : ((Filter) -> Unit)? = null

    /**
     * Starts as NO_FILTER, but no tab shows as selected until setFilter runs.
     */
    private var currentFilter : Filter = Filter.NO_FILTER

    init
    {
        // Lets the framework call onSaveInstanceState and onRestoreInstanceState for this view.
        isSaveEnabled = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToParent set to true, the inflated views become direct children of this
        // layout.
        binding = CustomViewTransactionFilterBinding.inflate(LayoutInflater.from(context), this, true)
        setButtonSelection()
    }

    private fun setButtonSelection() {
        binding.apply {
            // Each listener updates the selection before invoking the callback, so the callback
            // already sees the new tab highlighted.
            tvNoFilter.setOnClickListener {
                setFilter(Filter.NO_FILTER)
                onFilterSelected?.invoke(Filter.NO_FILTER)
            }
            tvFilterContributions.setOnClickListener {
                setFilter(Filter.CONTRIBUTIONS)
                onFilterSelected?.invoke(Filter.CONTRIBUTIONS)
            }
            tvFilterRewards.setOnClickListener {
                setFilter(Filter.REWARDS)
                onFilterSelected?.invoke(Filter.REWARDS)
            }
        }
    }

    fun setFilter(filter: Filter) {
        currentFilter = filter
        // Every branch marks one tab as selected and clears the other two; for example, REWARDS
        // leaves only tvFilterRewards selected.
        when(filter) {
            Filter.NO_FILTER -> {
                binding.tvNoFilter.isSelected = true
                binding.tvFilterRewards.isSelected = false
                binding.tvFilterContributions.isSelected = false
            }
            Filter.CONTRIBUTIONS -> {
                binding.tvNoFilter.isSelected = false
                binding.tvFilterRewards.isSelected = false
                binding.tvFilterContributions.isSelected = true
            }
            Filter.REWARDS -> {
                binding.tvNoFilter.isSelected = false
                binding.tvFilterRewards.isSelected = true
                binding.tvFilterContributions.isSelected = false
            }
        }

    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // Wraps the parent's state so the ConstraintLayout state is saved along with the filter.
        return SavedState(superState).apply {
            filter = currentFilter
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val newState = state as SavedState
        // The parent only understands its own state, so it gets the unwrapped superState.
        super.onRestoreInstanceState(newState.superState)
        // Restores the highlight without firing onFilterSelected.
        setFilter(newState.filter)
        requestLayout()
        invalidate()
    }

    enum class Filter{
        NO_FILTER,
        CONTRIBUTIONS,
        REWARDS
    }

    // Keeps the selected filter across view state save/restore
    private class SavedState : BaseSavedState {

        lateinit var filter : Filter

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            // Reads in the same order writeToParcel wrote: the base fields first, then the filter
            // name.
            filter = Filter.valueOf(parcel.readString()!!)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Stores the constant's name, so REWARDS is written as "REWARDS" and valueOf maps it
            // back; renaming a constant stops older saved names from resolving.
            out.writeString(filter.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState>
            {
                override fun createFromParcel(source: Parcel): SavedState? {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }

}
