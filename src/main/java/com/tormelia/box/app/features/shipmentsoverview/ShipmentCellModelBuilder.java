/*
 * Declares the chainable setup calls for a list row that shows one Shipment in a ShipmentCell
 * view; ShipmentCellModel_ implements it, and every method returns the builder so calls can be
 * strung together. Callers give an id, the required shipment, optional lifecycle and visibility
 * listeners, a click listener and a span override.
 */
package com.tormelia.box.app.features.shipmentsoverview;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.tormelia.box.app.data.models.Shipment;

/**
 * Listener types are tied to ShipmentCellModel_ and ShipmentCell, so callbacks receive the
 * concrete model and view without casting.
 */
public interface ShipmentCellModelBuilder {
    ShipmentCellModelBuilder id(long id);

    ShipmentCellModelBuilder id(long id1, long id2);

    ShipmentCellModelBuilder id(@Nullable CharSequence key);

    ShipmentCellModelBuilder id(@Nullable CharSequence key, long id);

    ShipmentCellModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKey);

    ShipmentCellModelBuilder id(@Nullable Number... ids);

    ShipmentCellModelBuilder onBind(
            OnModelBoundListener<ShipmentCellModel_, ShipmentCell> listener);

    ShipmentCellModelBuilder onUnbind(
            OnModelUnboundListener<ShipmentCellModel_, ShipmentCell> listener);

    ShipmentCellModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShipmentCellModel_, ShipmentCell> listener);

    ShipmentCellModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ShipmentCellModel_, ShipmentCell> listener);

    /**
     * Required.
     *
     * @param shipment Parameter to be used internally in view.
     */
    ShipmentCellModelBuilder shipment(Shipment shipment);

    /**
     * Takes a listener that is also handed the model and view; the plain View.OnClickListener
     * overload below takes one that is given only the clicked view.
     */
    ShipmentCellModelBuilder clickListener(
            OnModelClickListener<ShipmentCellModel_, ShipmentCell> clickListener);

    ShipmentCellModelBuilder clickListener(
            @Nullable View.OnClickListener clickListener);

    ShipmentCellModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
