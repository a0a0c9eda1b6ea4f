/*
 * Describes one full-width card row in an Epoxy list. It holds a button label, a left and a right
 * icon resource id and a click listener, builds the LPLongCardButtonCell view in code, and pushes
 * those values onto the view when bound. Each setter records the change through onMutation and
 * returns the model for chaining, and addTo rejects a model whose button label was never set. When
 * given a previous model of the same type, bind compares field by field and updates only the view
 * properties that differ. equals and hashCode use the same fields, but each listener counts only
 * by whether it is null.
 */
package com.tormelia.box.app.ui.common.sharedcells;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class LPLongCardButtonCellModel_ extends EpoxyModel<LPLongCardButtonCell>
    implements GeneratedModel<LPLongCardButtonCell>, LPLongCardButtonCellModelBuilder {
  /**
   * Optional callbacks for the bind, unbind and visibility events; each is null until set and is
   * invoked only when non-null.
   */
  private OnModelBoundListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> onModelBoundListener;
  private OnModelUnboundListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> onModelVisibilityChangedListener;


  /**
   * Tracks which attributes have been assigned; only bit 2, for the button label, is set or read
   * here, and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(4);
  /**
   * Icon resource ids default to 0 and are passed to the view unchanged on bind.
   */
  private int leftIconResource_Int = 0;
  private int rightIconResource_Int = 0;
  /**
   * Holds the label either as plain text or as a string or plural resource with arguments; it is
   * turned into text only at bind time, using the view's Context.
   */
  private StringAttributeData buttonLabel_StringAttributeData = new StringAttributeData();
  private View.OnClickListener clickListener_OnClickListener = (View.OnClickListener) null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // A model with no button label fails here with IllegalStateException, after the two calls
    // above have already run.
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setButtonLabel");
    }
  }

  @Override
  protected LPLongCardButtonCell buildView(ViewGroup parent) {
    // The view is built in code from the parent's Context and sized to fill the parent's width and
    // wrap its content height, so the layout-resource methods below throw instead.
    LPLongCardButtonCell lpLongCardButtonCell = new LPLongCardButtonCell(parent.getContext());
    lpLongCardButtonCell.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return lpLongCardButtonCell;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LPLongCardButtonCell largeLabelFixedHeaderValueCardCell, final int position) {
    // Throws if any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LPLongCardButtonCell object) {
    super.bind(object);
    object.setRightIconResource(rightIconResource_Int);
    object.setClickListener(clickListener_OnClickListener);
    // The label is resolved here, so a resource-based label follows the Context of the view being
    // bound.
    object.setButtonLabel(buttonLabel_StringAttributeData.toString(object.getContext()));
    object.setLeftIconResource(leftIconResource_Int);
  }

  @Override
  public void bind(LPLongCardButtonCell object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so all four properties
    // are set as in a full bind.
    if (!(previousModel instanceof LPLongCardButtonCellModel_)) {
      bind(object);
      return;
    }
    LPLongCardButtonCellModel_ that = (LPLongCardButtonCellModel_) previousModel;
    super.bind(object);
    if (rightIconResource_Int != that.rightIconResource_Int) {
      object.setRightIconResource(rightIconResource_Int);
    }
    // The click listener is set again only when its nullness differs from the previous model's,
    // the same test equals applies to it.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    if (buttonLabel_StringAttributeData != null ? !buttonLabel_StringAttributeData.equals(that.buttonLabel_StringAttributeData) : that.buttonLabel_StringAttributeData != null) {
      object.setButtonLabel(buttonLabel_StringAttributeData.toString(object.getContext()));
    }
    if (leftIconResource_Int != that.leftIconResource_Int) {
      object.setLeftIconResource(leftIconResource_Int);
    }
  }

  @Override
  public void handlePostBind(LPLongCardButtonCell object, int position) {
    // The bound listener runs after bind, and the state check that follows throws if bind or that
    // listener changed the model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LPLongCardButtonCellModel_ onBind(
      OnModelBoundListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> onModelBoundListener) {
    // Each setter calls onMutation before changing a field, which lets the base model detect
    // changes to a model already added to a controller.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(LPLongCardButtonCell object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the view's click listener so a view reused for another item does not keep this
    // model's listener.
    object.setClickListener((View.OnClickListener) null);
  }

  @Override
  public LPLongCardButtonCellModel_ onUnbind(
      OnModelUnboundListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LPLongCardButtonCell object) {
    // The model's own listener is notified before the base class handles the change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LPLongCardButtonCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LPLongCardButtonCell object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LPLongCardButtonCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ leftIconResource(int leftIconResource) {
    onMutation();
    this.leftIconResource_Int = leftIconResource;
    return this;
  }

  public int leftIconResource() {
    return leftIconResource_Int;
  }

  @Override
  public LPLongCardButtonCellModel_ rightIconResource(int rightIconResource) {
    onMutation();
    this.rightIconResource_Int = rightIconResource;
    return this;
  }

  public int rightIconResource() {
    return rightIconResource_Int;
  }

  public CharSequence getButtonLabel(Context context) {
    return buttonLabel_StringAttributeData.toString(context);
  }

  @Override
  public LPLongCardButtonCellModel_ buttonLabel(@NonNull CharSequence buttonLabel) {
    onMutation();
    assignedAttributes.set(2);
    if (buttonLabel == null) {
      throw new IllegalArgumentException("buttonLabel cannot be null");
    }
    this.buttonLabel_StringAttributeData.setValue(buttonLabel);
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ buttonLabel(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    this.buttonLabel_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ buttonLabel(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.buttonLabel_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ buttonLabelQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.buttonLabel_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ clickListener(
      OnModelClickListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> clickListener) {
    onMutation();
    // A listener that also receives the model is wrapped into a plain View.OnClickListener;
    // passing null removes the listener.
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public LPLongCardButtonCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ id(@Nullable CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ layout(@LayoutRes int layoutRes) {
    // The view always comes from buildView, so any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LPLongCardButtonCellModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LPLongCardButtonCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LPLongCardButtonCellModel_ reset() {
    // Restores every field to its initial default, including a fresh label holder and an empty
    // assignment set, so a reused model must have its label set again before addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    leftIconResource_Int = 0;
    rightIconResource_Int = 0;
    buttonLabel_StringAttributeData = new StringAttributeData();
    clickListener_OnClickListener = (View.OnClickListener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LPLongCardButtonCellModel_)) return false;
    // Base-class state such as the id must match first; listeners are then compared only by
    // whether each is null.
    if (!super.equals(o)) return false;
    LPLongCardButtonCellModel_ that = (LPLongCardButtonCellModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (leftIconResource_Int != that.leftIconResource_Int) {
      return false;
    }
    if (rightIconResource_Int != that.rightIconResource_Int) {
      return false;
    }
    if (buttonLabel_StringAttributeData != null ? !buttonLabel_StringAttributeData.equals(that.buttonLabel_StringAttributeData) : that.buttonLabel_StringAttributeData != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field with the usual multiply-by-31 step, and each listener adds 1 when present
    // and 0 when absent, in line with equals; with only the bound listener set, its step adds 1
    // and the other three listener steps add 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + leftIconResource_Int;
    result = 31 * result + rightIconResource_Int;
    result = 31 * result + (buttonLabel_StringAttributeData != null ? buttonLabel_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the icons, label and click listener, then appends the base model's text; the bind,
    // unbind and visibility listeners are left out.
    return "LPLongCardButtonCellModel_{"
        + "leftIconResource_Int=" + leftIconResource_Int
        + ", rightIconResource_Int=" + rightIconResource_Int
        + ", buttonLabel_StringAttributeData=" + buttonLabel_StringAttributeData
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The cell always takes the whole row: in a grid of 3 spans it returns 3, whatever its
    // position or the item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
