package com.tormelia.box.app.features.dropoffspots

import com.airbnb.epoxy.ModelCollector

/**
 * Creates and configures a DropOffSpotCellModel.
 * @param modelInitializer Initializer which can set params on the model
 */
inline fun ModelCollector.dropOffSpotCell(modelInitializer: DropOffSpotCellModelBuilder.() -> Unit) = add(
  DropOffSpotCellModel_()
    .apply(modelInitializer)
)

/**
 * Creates and configures a DropOffSpotEmptyCellModel.
 * @param modelInitializer Initializer which can set params on the model
 */
inline fun ModelCollector.dropOffSpotEmptyCell(modelInitializer: DropOffSpotEmptyCellModelBuilder.() -> Unit) = add(
  DropOffSpotEmptyCellModel_()
    .apply(modelInitializer)
)
