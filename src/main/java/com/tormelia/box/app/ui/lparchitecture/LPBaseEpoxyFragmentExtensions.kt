/*
 * DSL helpers for adding a configured carousel model to a controller and filling a carousel with
 * one model per list item, in list order.
 */
package com.tormelia.box.app.ui.lparchitecture

import com.airbnb.epoxy.CarouselModelBuilder
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

fun EpoxyController.carousel(modelInitializer: CarouselModelBuilder.() -> Unit) {
    CarouselModel_().apply { modelInitializer() }.addTo(this)
}

inline fun <T> CarouselModelBuilder.withModelsFrom(items: List<T>, modelBuilder: (T) -> EpoxyModel<*>) {
    models(
            items.map {
                modelBuilder(it)
            }
    )
}
