package com.tormelia.box.app.ui.lparchitecture

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlin.math.absoluteValue

/**
 * Handle scrolling to any position (possibly far below) in different chunks in case the smooth-scroll limit is reached.
 */
suspend fun RecyclerView.performLongDistanceSmoothScroll(
        currPosition: Int,
        targetPosition: Int,
        smoothScrollLimit: Int
) {

    if (currPosition == targetPosition) return

    val differenceBetweenTwoSelections = currPosition.minus(targetPosition).absoluteValue
    // Close enough to reach by one smooth scroll within the limit.
    if(differenceBetweenTwoSelections < smoothScrollLimit) {
        smoothScrollToPosition(targetPosition)
    } else {

        //This is the position in the list that can be reached with smoothScrollToPosition, forward or backward
        val intermediateSongPosition: Int

        if(targetPosition > currPosition) {
            // Jump to a point within the limit of the target, e.g. current 10, target 200, limit
            // 50 gives 150.
            intermediateSongPosition = Math.max(targetPosition - smoothScrollLimit, 0)
        } else {
            intermediateSongPosition = Math.min((layoutManager?.itemCount ?: 0), smoothScrollLimit + targetPosition)
        }

        scrollToPosition(intermediateSongPosition)

        // Short pause after the jump before the smooth scroll starts.
        delay(150)

        smoothScrollToPosition(targetPosition)

        // Returns only after about a second more, giving the smooth scroll time to run.
        delay(1000)

    }
}
