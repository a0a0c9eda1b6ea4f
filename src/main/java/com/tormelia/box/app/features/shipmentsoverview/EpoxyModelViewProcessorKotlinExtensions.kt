package com.tormelia.box.app.features.shipmentsoverview

import com.airbnb.epoxy.ModelCollector

/** This is a generated builder method for the [ShipmentCell] view. */
fun ModelCollector.shipmentCell(modelInitializer: ShipmentCellModelBuilder.() -> Unit) {
    // The initializer runs on a fresh model before it is added, so every prop set in the block is
    // present when collected.
    add(ShipmentCellModel_().apply(modelInitializer))
}

/** This is a generated builder method for the [ShipmentEmptyCell] view. */
fun ModelCollector.shipmentEmptyCell(modelInitializer: ShipmentEmptyCellModelBuilder.() -> Unit) {
    add(ShipmentEmptyCellModel_().apply(modelInitializer))
}
