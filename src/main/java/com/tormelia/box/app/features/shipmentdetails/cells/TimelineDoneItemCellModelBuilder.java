/*
 * Declares the fluent configuration contract for a timeline cell model. Each setter returns the
 * builder itself, so callers can chain the id, icon and background resources, date, label, status
 * and lifecycle listeners in one expression.
 */
package com.tormelia.box.app.features.shipmentdetails.cells;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to aid in constructing {@link EpoxyModel}s
 * for {@link TimelineDoneItemCellModel_}.
 */
public interface TimelineDoneItemCellModelBuilder {

    /**
     * Epoxy uses these id overloads to match this model across list updates. Use one form per
     * model and keep its inputs stable between rebuilds.
     */
    TimelineDoneItemCellModelBuilder id(long id);

    TimelineDoneItemCellModelBuilder id(long id, long id1);

    TimelineDoneItemCellModelBuilder id(CharSequence key);

    TimelineDoneItemCellModelBuilder id(CharSequence key, long id);

    TimelineDoneItemCellModelBuilder id(CharSequence key, CharSequence... keys);

    TimelineDoneItemCellModelBuilder id(Number... ids);

    TimelineDoneItemCellModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TimelineDoneItemCellModelBuilder drawableResId(int drawableResId);

    /**
     * Takes a boxed Long, so null is accepted as well as a value.
     */
    TimelineDoneItemCellModelBuilder date(Long date);

    TimelineDoneItemCellModelBuilder backgroundResId(int backgroundResId);

    TimelineDoneItemCellModelBuilder label(CharSequence label);

    TimelineDoneItemCellModelBuilder status(CharSequence status);

    TimelineDoneItemCellModelBuilder label(int stringRes);

    /**
     * Label and status each accept plain text, a string resource with optional format arguments,
     * or a plural resource. For a plural resource, quantity picks the form; in English, quantity 1
     * selects the "one" entry.
     */
    TimelineDoneItemCellModelBuilder labelQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    TimelineDoneItemCellModelBuilder status(int statusResId);

    TimelineDoneItemCellModelBuilder statusQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    TimelineDoneItemCellModelBuilder label(int stringRes, Object... formatArgs);

    TimelineDoneItemCellModelBuilder status(int statusResId, Object... formatArgs);

    /**
     * Listeners are typed to TimelineDoneItemCellModel_ and TimelineDoneItemCell, so callbacks
     * receive the concrete model and view without casting.
     */
    TimelineDoneItemCellModelBuilder onBind(
            OnModelBoundListener<TimelineDoneItemCellModel_, TimelineDoneItemCell> listener);

    TimelineDoneItemCellModelBuilder onUnbind(
            OnModelUnboundListener<TimelineDoneItemCellModel_, TimelineDoneItemCell> listener);

    TimelineDoneItemCellModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TimelineDoneItemCellModel_, TimelineDoneItemCell> listener);

    TimelineDoneItemCellModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TimelineDoneItemCellModel_, TimelineDoneItemCell> listener);
}
