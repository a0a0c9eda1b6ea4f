/*
 * Lets Epoxy builder blocks add a horizontal carousel model configured by a lambda.
 */
package com.tormelia.box.app.ui.lparchitecture

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.lPHorizontalCarousel(modelInitializer: LPHorizontalCarouselModelBuilder.() -> Unit) {
    add(LPHorizontalCarouselModel_().apply { modelInitializer() })
}
