/*
 * Builds a list row that shows one text label in an Epoxy RecyclerView. The model takes its text
 * through one of four overloads, and each of them sets the single required bit that addTo checks.
 * buildView creates the cell in code. bind copies the resolved text onto the cell, and the
 * two-argument bind skips that step when the text matches the previous model's. Listeners set
 * through onBind, onUnbind and the two visibility setters are stored here and called back on those
 * events. reset clears the listeners, the bit and the text, so the model can be configured again
 * from scratch.
 */
package com.tormelia.box.app.ui.common.sharedcells;

import android.content.Context;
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Every setter returns this, so calls can be chained, and each one calls onMutation before it
 * changes a field.
 */
public class LPTextLabelCellModel_ extends EpoxyModel<LPTextLabelCell>
    implements GeneratedModel<LPTextLabelCell>, LPTextLabelCellModelBuilder {
  /**
   * Optional callbacks, where null means none is registered. equals and hashCode look only at
   * whether each one is set.
   */
  private OnModelBoundListener<LPTextLabelCellModel_, LPTextLabelCell> onModelBoundListener;
  private OnModelUnboundListener<LPTextLabelCellModel_, LPTextLabelCell> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<LPTextLabelCellModel_, LPTextLabelCell> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LPTextLabelCellModel_, LPTextLabelCell> onModelVisibilityChangedListener;

  /**
   * Records which attributes were assigned. Bit 0, the required text, is the only one.
   */
  private final BitSet assignedAttributes = new BitSet(1);
  /**
   * Holds the text in whichever form was set last: a literal, a resource, a formatted resource or
   * a plural. It is turned into a string only when a Context is supplied.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller. addWithDebugValidation then records the
    // model's state, which validateStateHasNotChangedSinceAdded later checks against.
    super.addTo(controller);
    addWithDebugValidation(controller);

    // The build fails here if no text overload was called since the last reset.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  protected LPTextLabelCell buildView(ViewGroup parent) {
    LPTextLabelCell lpTextLabelCell = new LPTextLabelCell(parent.getContext());
    // Full width and content height. This matches getSpanSize, which gives the cell the whole row.
    lpTextLabelCell.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return lpTextLabelCell;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LPTextLabelCell object,
      final int position) {
    // Epoxy diffs models by equals and hashCode, so a change made after adding would leave the
    // shown list out of step with the model. This check throws on such a change instead.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LPTextLabelCell object) {
    super.bind(object);
    // Resolves a literal, string resource, formatted string or plural into text using the view's
    // own context.
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(LPTextLabelCell object, EpoxyModel previousModel) {
    // With no earlier model of this class to diff against, every attribute is applied in full.
    if (!(previousModel instanceof LPTextLabelCellModel_)) {
      bind(object);
      return;
    }
    LPTextLabelCellModel_ that = (LPTextLabelCellModel_) previousModel;
    super.bind(object);
    // setText runs only when the text data differs from the previous model's. For example, the
    // literal "Hi" after "Hi" is skipped, but "Hi" after resource text is set again, because the
    // two forms are not equal.
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(LPTextLabelCell object, int position) {
    // The bound listener runs before the check. A listener that changes this model therefore makes
    // the check below throw.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LPTextLabelCellModel_ onBind(
      OnModelBoundListener<LPTextLabelCellModel_, LPTextLabelCell> onModelBoundListener) {
    // onMutation comes first, so a change after the model was added to a controller is caught
    // before any field is written.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(LPTextLabelCell object) {
    super.unbind(object);
    // This runs after the base unbind, with the cell that is leaving the screen.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public LPTextLabelCellModel_ onUnbind(
      OnModelUnboundListener<LPTextLabelCellModel_, LPTextLabelCell> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LPTextLabelCell object) {
    // The listener is told before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LPTextLabelCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LPTextLabelCellModel_, LPTextLabelCell> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LPTextLabelCell object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LPTextLabelCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LPTextLabelCellModel_, LPTextLabelCell> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Resolves the stored text with the given Context, which the resource and plural forms need in
   * order to look up their strings.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public LPTextLabelCellModel_ text(@NonNull CharSequence text) {
    onMutation();
    // The bit is set before the null check, as for the other required texts.
    assignedAttributes.set(0);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public LPTextLabelCellModel_ text(@StringRes int stringRes) {
    // Only the resource id is stored. It is looked up when bind or getText resolves it.
    onMutation();
    assignedAttributes.set(0);
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LPTextLabelCellModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(0);
    this.text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LPTextLabelCellModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(0);
    // quantity chooses the plural form, so quantity 1 and quantity 5 can give different strings.
    // formatArgs then fill that form's placeholders.
    this.text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Each id overload passes its keys to EpoxyModel and only narrows the return type, so chaining
   * keeps this class.
   */
  @Override
  public LPTextLabelCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LPTextLabelCellModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LPTextLabelCellModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LPTextLabelCellModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LPTextLabelCellModel_ id(@Nullable CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LPTextLabelCellModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LPTextLabelCellModel_ layout(@LayoutRes int layoutRes) {
    // The cell is built in code by buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LPTextLabelCellModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // When a callback is set here, Epoxy asks it for the span size in place of getSpanSize.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LPTextLabelCellModel_ show() {
    // show and hide only toggle whether the view is displayed. The model stays in the list for
    // diffing either way.
    super.show();
    return this;
  }

  @Override
  public LPTextLabelCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LPTextLabelCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // buildView supplies the view in code, so there is no layout id to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LPTextLabelCellModel_ reset() {
    // After reset, bit 0 is clear, so addTo throws until a text overload is called again.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    // A new instance is used rather than clearing the old one, so a copy made earlier keeps its
    // own text data.
    text_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LPTextLabelCellModel_)) return false;
    // super.equals covers the base model's state, such as its id and shown flag.
    if (!super.equals(o)) return false;
    LPTextLabelCellModel_ that = (LPTextLabelCellModel_) o;
    // Listeners count only by whether they are set, not by identity.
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
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when null.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // The text adds its own hash, so models whose text is equal also hash equal, as equals
    // requires.
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text data comes first, followed by the base model's description.
    return "LPTextLabelCellModel_{"
        + "text_StringAttributeData=" + text_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, so the cell fills a row in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A 0 leaves the view type to Epoxy, which then gives each model class its own type, since
    // there is no layout id to use.
    return 0;
  }
}
