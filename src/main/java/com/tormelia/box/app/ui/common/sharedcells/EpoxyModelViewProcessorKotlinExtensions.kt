/*
 * Kotlin builder helpers for Epoxy. Each one creates a cell model, applies the caller's block to
 * it, and adds the model to the collector.
 */
package com.tormelia.box.app.ui.common.sharedcells

import com.airbnb.epoxy.ModelCollector

/**
 * The block runs before add, so any properties set inside it are already on the model when it
 * joins the collector. The function is inline, so the lambda costs no allocation.
 */
inline fun ModelCollector.lPCardButtonCell(modelInitializer: LPCardButtonCellModelBuilder.() -> Unit) {
  add(LPCardButtonCellModel_().apply(modelInitializer))
}

inline fun ModelCollector.lPLongCardButtonCell(modelInitializer: LPLongCardButtonCellModelBuilder.() -> Unit) {
  add(LPLongCardButtonCellModel_().apply(modelInitializer))
}

inline fun ModelCollector.lPSingleLineLabelAndValueCardCell(modelInitializer: LPSingleLineLabelAndValueCardCellModelBuilder.() -> Unit) {
  add(LPSingleLineLabelAndValueCardCellModel_().apply(modelInitializer))
}

inline fun ModelCollector.lPTextLabelBoldCell(modelInitializer: LPTextLabelBoldCellModelBuilder.() -> Unit) {
  add(LPTextLabelBoldCellModel_().apply(modelInitializer))
}

inline fun ModelCollector.lPTextLabelCell(modelInitializer: LPTextLabelCellModelBuilder.() -> Unit) {
  add(LPTextLabelCellModel_().apply(modelInitializer))
}
