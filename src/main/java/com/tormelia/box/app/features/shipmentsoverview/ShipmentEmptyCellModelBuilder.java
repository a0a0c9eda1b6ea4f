/*
 * Declares the chainable setup calls for a list row backed by a ShipmentEmptyCell view, with each
 * method returning the builder so calls can be strung together. Callers set an id, lifecycle and
 * visibility listeners, a title and a body, a click listener and a span override.
 */
package com.tormelia.box.app.features.shipmentsoverview;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ShipmentEmptyCellModelBuilder {
    ShipmentEmptyCellModelBuilder id(long id);

    ShipmentEmptyCellModelBuilder id(long id1, long id2);

    ShipmentEmptyCellModelBuilder id(@Nullable CharSequence key);

    ShipmentEmptyCellModelBuilder id(@Nullable CharSequence key, long id);

    ShipmentEmptyCellModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKey);

    ShipmentEmptyCellModelBuilder id(@Nullable Number... ids);

    ShipmentEmptyCellModelBuilder onBind(
            OnModelBoundListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> listener);

    ShipmentEmptyCellModelBuilder onUnbind(
            OnModelUnboundListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> listener);

    ShipmentEmptyCellModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> listener);

    ShipmentEmptyCellModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> listener);

    /**
     * A title can come from a string resource, a string resource with format arguments, literal
     * text, or a resource id with a quantity and format arguments.
     */
    ShipmentEmptyCellModelBuilder title(@StringRes int title);

    ShipmentEmptyCellModelBuilder title(@StringRes int id, Object... formatArgs);

    ShipmentEmptyCellModelBuilder title(CharSequence title);

    ShipmentEmptyCellModelBuilder titleQuantityRes(int id, int quantity,
            Object... formatArgs);

    /**
     * The body offers the same four ways of supplying text as the title.
     */
    ShipmentEmptyCellModelBuilder body(@StringRes int body);

    ShipmentEmptyCellModelBuilder body(@StringRes int id, Object... formatArgs);

    ShipmentEmptyCellModelBuilder body(CharSequence body);

    ShipmentEmptyCellModelBuilder bodyQuantityRes(int id, int quantity,
            Object... formatArgs);

    /**
     * Takes a listener that is also handed the model and view; the plain View.OnClickListener
     * overload below takes one that is given only the clicked view.
     */
    ShipmentEmptyCellModelBuilder clickListener(
            OnModelClickListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> clickListener);

    ShipmentEmptyCellModelBuilder clickListener(
            @Nullable View.OnClickListener clickListener);

    /**
     * Passing null is allowed by the annotation.
     */
    ShipmentEmptyCellModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
