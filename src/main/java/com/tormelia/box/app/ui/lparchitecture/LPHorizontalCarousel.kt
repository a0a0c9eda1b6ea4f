/*
 * An Epoxy Carousel whose layout manager is a horizontal LinearLayoutManager that is not reversed.
 */
package com.tormelia.box.app.ui.lparchitecture

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class LPHorizontalCarousel @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Passing false keeps reverseLayout off, so the first item sits at the start edge.
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
}
