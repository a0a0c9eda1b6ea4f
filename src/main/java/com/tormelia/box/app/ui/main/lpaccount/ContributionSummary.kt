/*
 * Swaps between an empty summary and a detailed balance summary according to the balance passed to
 * setBalance, keeping at most one of them as a child. Taps from either child reach callers through
 * one callback as a ContributionButton value.
 */
package com.tormelia.box.app.ui.main.lpaccount

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tormelia.box.app.data.models.ContributionBalance

class ContributionSummary @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read when a click happens rather than when the child is built, so it can be set or replaced
     * after a summary is already shown.
     */
    var onClickListener: ((ContributionButton) -> Unit)? = null

    private var currentView: View? = null
    private val params = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT,
    )

    fun enableEmptyContributions() {
        // Removing the previous child first keeps only one summary in this layout; the shared
        // params give each child full width and wrapped height.
        removeCurrentView()
        currentView = EmptyContributionSummaryView(context).apply {
            setLearnMoreOnClickListener {
                onClickListener?.invoke(ContributionButton.LEARN_MORE_BUTTON)
            }
        }
        addView(currentView, params)
    }

    fun enableBalanceContributions(balance: ContributionBalance) {
        removeCurrentView()
        currentView = BalanceContributionSummaryView(context).apply {
            setFutureSharingReward(balance.futureSharingReward)
            setContributions(balance.contributions)
            setRewards(balance.rewards)
            setAccountBalance(balance.totalBalance)
            if (balance.hasPendingContributions) {
                showHasPendingContributionsIndicator()
            } else {
                hideHasPendingContributionsIndicator()
            }
            setOnClickListener {
                onClickListener?.invoke(ContributionButton.FORWARD_TO_TRANSACTION_LIST)
            }
        }
        addView(currentView, params)
    }

    private fun removeCurrentView() {
        currentView?.let {
            removeView(it)
        }
    }

    enum class ContributionButton {
        LEARN_MORE_BUTTON,
        FORWARD_TO_TRANSACTION_LIST,
    }

    fun setBalance(balance: ContributionBalance) {
        // Both amounts must be positive for the detailed view: a total of 500 with zero
        // contributions, or any balance of 0, falls back to the empty summary.
        if (balance.totalBalance > 0 && balance.contributions > 0) {
            enableBalanceContributions(balance)
        } else {
            enableEmptyContributions()
        }
    }
}
