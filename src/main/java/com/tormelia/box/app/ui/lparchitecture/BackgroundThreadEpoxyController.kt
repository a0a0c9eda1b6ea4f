/*
 * An AsyncEpoxyController whose model building runs the lambda given at construction, which adds
 * nothing by default.
 */
package com.tormelia.box.app.ui.lparchitecture

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController

open class BackgroundThreadEpoxyController(
        val buildModelsCallback: EpoxyController.() -> Unit = {}
) : AsyncEpoxyController() {

    override fun buildModels() {
        buildModelsCallback()
    }
}
