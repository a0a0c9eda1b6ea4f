/*
 * Gives an Epoxy ModelCollector, such as a controller's build block, one builder function per cell
 * type. Each function creates a fresh model of that cell. It runs the caller's lambda on the model
 * through its builder interface to set props, then adds the model. Models therefore appear in the
 * order the calls are made.
 */
package com.tormelia.box.app.features.shipmentdetails.cells

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.alertCell(modelInitializer: AlertCellModelBuilder.() -> Unit) {
  // Because the function is inline, the lambda's body is placed into the caller and no function
  // object is allocated.
  add(AlertCellModel_().apply(modelInitializer))
}

inline fun ModelCollector.deliveryButtonCell(modelInitializer: DeliveryButtonCellModelBuilder.() -> Unit) {
  add(DeliveryButtonCellModel_().apply(modelInitializer))
}

inline fun ModelCollector.expandButtonCell(modelInitializer: ExpandButtonCellModelBuilder.() -> Unit) {
  add(ExpandButtonCellModel_().apply(modelInitializer))
}

inline fun ModelCollector.shippingDetailsV2InformationCell(modelInitializer: ShippingDetailsV2InformationCellModelBuilder.() -> Unit) {
  add(ShippingDetailsV2InformationCellModel_().apply(modelInitializer))
}

inline fun ModelCollector.shippingDetailsV2TravelDataStatusCell(modelInitializer: ShippingDetailsV2TravelDataStatusCellModelBuilder.() -> Unit) {
  add(ShippingDetailsV2TravelDataStatusCellModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineAlertItemCell(modelInitializer: TimelineAlertItemCellModelBuilder.() -> Unit) {
  add(TimelineAlertItemCellModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineDoneItemCell(modelInitializer: TimelineDoneItemCellModelBuilder.() -> Unit) {
  add(TimelineDoneItemCellModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineReadyItemCell(modelInitializer: TimelineReadyItemCellModelBuilder.() -> Unit) {
  add(TimelineReadyItemCellModel_().apply(modelInitializer))
}
