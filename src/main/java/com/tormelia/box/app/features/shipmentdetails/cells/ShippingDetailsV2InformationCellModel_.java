/*
 * Builds and binds an Epoxy model for a full-width ShippingDetailsV2InformationCell view that
 * shows a shipment's id, sent date, carrier and the sender and recipient addresses. Callers chain
 * setter methods. Text values are held as StringAttributeData, either raw text or string and
 * plural resources resolved against the view's context at bind time, and eight of the values are
 * marked in a bit set when they are set. addTo refuses the model if any of those eight was never
 * set. The plain bind pushes every value into the view, while the diffing bind compares against
 * the previous model and calls only the setters whose values changed. equals and hashCode cover
 * every value plus whether each listener is present, which lets the base class detect a model that
 * was changed after it was added.
 */
package com.tormelia.box.app.features.shipmentdetails.cells;

import android.content.Context;
import android.view.ViewGroup;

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
 * Model for one information cell. Each setter returns this so calls can be chained, and each of
 * them calls onMutation before changing state so the base class can police changes after the model
 * is added.
 */
public class ShippingDetailsV2InformationCellModel_ extends EpoxyModel<ShippingDetailsV2InformationCell> implements GeneratedModel<ShippingDetailsV2InformationCell>, ShippingDetailsV2InformationCellModelBuilder {
  private OnModelBoundListener<ShippingDetailsV2InformationCellModel_, ShippingDetailsV2InformationCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ShippingDetailsV2InformationCellModel_, ShippingDetailsV2InformationCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ShippingDetailsV2InformationCellModel_, ShippingDetailsV2InformationCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShippingDetailsV2InformationCellModel_, ShippingDetailsV2InformationCell> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Marks which required attributes have been set, one index per attribute: 2 shipmentId, 3
   * carrierName, 4 senderName, 5 senderStreet, 6 senderZipAndCity, 7 recipientName, 8
   * recipientStreet and 9 recipientZipAndCity. addTo reads these indices and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);
  /**
   * Optional drawable resource id. No bit tracks it, so it defaults to 0 and is passed to the view
   * unchanged if the caller never sets it.
   */
  private int carrierDrawableResId_Int = 0;
  /**
   * Optional sent date. No bit tracks it, and it stays null, which is also handed to the view,
   * when the caller never sets it.
   */
  private Long sentDate_Long = null;
  private String shipmentId_String;
  /**
   * Each text attribute starts as an empty StringAttributeData and is filled by one of its setter
   * overloads. reset replaces these objects instead of clearing them.
   */
  private StringAttributeData carrierName_StringAttributeData = new StringAttributeData();
  private StringAttributeData senderName_StringAttributeData = new StringAttributeData();
  private StringAttributeData senderStreet_StringAttributeData = new StringAttributeData();
  private StringAttributeData senderZipAndCity_StringAttributeData = new StringAttributeData();
  private StringAttributeData recipientName_StringAttributeData = new StringAttributeData();
  private StringAttributeData recipientStreet_StringAttributeData = new StringAttributeData();
  private StringAttributeData recipientZipAndCity_StringAttributeData = new StringAttributeData();

  /**
   * Registers the model with the controller and then checks the required attributes in a fixed
   * order. The first missing one is the one reported, so with both shipmentId and recipientName
   * unset the message names setRecipientName.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the base class record the model's state at add time. Later validation compares against
    // this record, which is why hashCode must cover every bound value.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setRecipientName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setCarrierName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setSenderName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
      throw new IllegalStateException("A value is required for setRecipientStreet");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setSenderStreet");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setShipmentId");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setSenderZipAndCity");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(9)) {
      throw new IllegalStateException("A value is required for setRecipientZipAndCity");
    }
  }

  @Override
  protected ShippingDetailsV2InformationCell buildView(ViewGroup parent) {
    // The view is created in code from the parent's context, so no layout resource is involved.
    // This is why layout and getDefaultLayout throw.
    ShippingDetailsV2InformationCell v = new ShippingDetailsV2InformationCell(parent.getContext());
    // Fills the parent's width and wraps its content height. MarginLayoutParams lets margins be
    // applied to the cell.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShippingDetailsV2InformationCell object, final int position) {
    // Fails before binding if any value changed after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        
  }

  @Override
  public void bind(ShippingDetailsV2InformationCell object) {
    super.bind(object);
    object.setRecipientName(recipientName_StringAttributeData.toString(object.getContext()));
    object.setCarrierName(carrierName_StringAttributeData.toString(object.getContext()));
    object.setSenderName(senderName_StringAttributeData.toString(object.getContext()));
    object.setRecipientStreet(recipientStreet_StringAttributeData.toString(object.getContext()));
    object.setCarrierDrawableResId(carrierDrawableResId_Int);
    object.setSenderStreet(senderStreet_StringAttributeData.toString(object.getContext()));
    object.setSentDate(sentDate_Long);
    object.setShipmentId(shipmentId_String);
    object.setSenderZipAndCity(senderZipAndCity_StringAttributeData.toString(object.getContext()));
    object.setRecipientZipAndCity(recipientZipAndCity_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(ShippingDetailsV2InformationCell object, EpoxyModel previousModel) {
    // A previous model of another class, or null (instanceof is false for null), gives no usable
    // baseline, so everything is pushed through the full bind.
    if (!(previousModel instanceof ShippingDetailsV2InformationCellModel_)) {
      bind(object);
      return;
    }
    ShippingDetailsV2InformationCellModel_ that = (ShippingDetailsV2InformationCellModel_) previousModel;
    // The base bind still runs once on this path because the full bind, which would call it, is
    // skipped.
    super.bind(object);
    // Calls the view setter only when the text data differs from the previous model's. Example:
    // previous recipient "A" and current "A" makes no call, while a current "B" calls
    // setRecipientName with "B". The other text attributes below follow the same pattern.
    if ((recipientName_StringAttributeData != null ? !recipientName_StringAttributeData.equals(that.recipientName_StringAttributeData) : that.recipientName_StringAttributeData != null)) {
      object.setRecipientName(recipientName_StringAttributeData.toString(object.getContext()));
    }
    if ((carrierName_StringAttributeData != null ? !carrierName_StringAttributeData.equals(that.carrierName_StringAttributeData) : that.carrierName_StringAttributeData != null)) {
      object.setCarrierName(carrierName_StringAttributeData.toString(object.getContext()));
    }
    if ((senderName_StringAttributeData != null ? !senderName_StringAttributeData.equals(that.senderName_StringAttributeData) : that.senderName_StringAttributeData != null)) {
      object.setSenderName(senderName_StringAttributeData.toString(object.getContext()));
    }
    if ((recipientStreet_StringAttributeData != null ? !recipientStreet_StringAttributeData.equals(that.recipientStreet_StringAttributeData) : that.recipientStreet_StringAttributeData != null)) {
      object.setRecipientStreet(recipientStreet_StringAttributeData.toString(object.getContext()));
    }
    // Primitive comparison, so a change from 0 to a real resource id pushes the new id and an
    // unchanged id is skipped.
    if (carrierDrawableResId_Int != that.carrierDrawableResId_Int) {
      object.setCarrierDrawableResId(carrierDrawableResId_Int);
    }
    if ((senderStreet_StringAttributeData != null ? !senderStreet_StringAttributeData.equals(that.senderStreet_StringAttributeData) : that.senderStreet_StringAttributeData != null)) {
      object.setSenderStreet(senderStreet_StringAttributeData.toString(object.getContext()));
    }
    // Null-safe value comparison of the boxed dates. Two nulls or two equal values make no call,
    // while a change from 5L to null calls setSentDate(null).
    if ((sentDate_Long != null ? !sentDate_Long.equals(that.sentDate_Long) : that.sentDate_Long != null)) {
      object.setSentDate(sentDate_Long);
    }
    if ((shipmentId_String != null ? !shipmentId_String.equals(that.shipmentId_String) : that.shipmentId_String != null)) {
      object.setShipmentId(shipmentId_String);
    }
    if ((senderZipAndCity_StringAttributeData != null ? !senderZipAndCity_StringAttributeData.equals(that.senderZipAndCity_StringAttributeData) : that.senderZipAndCity_StringAttributeData != null)) {
      object.setSenderZipAndCity(senderZipAndCity_StringAttributeData.toString(object.getContext()));
    }
    if ((recipientZipAndCity_StringAttributeData != null ? !recipientZipAndCity_StringAttributeData.equals(that.recipientZipAndCity_StringAttributeData) : that.recipientZipAndCity_StringAttributeData != null)) {
      object.setRecipientZipAndCity(recipientZipAndCity_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final ShippingDetailsV2InformationCell object, final int position) {
    // The bound listener runs after the view has received every value, so it sees the fully bound
    // cell.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a listener that modifies this model during bind causes a
    // failure here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShippingDetailsV2InformationCellModel_ onBind(OnModelBoundListener<ShippingDetailsV2InformationCellModel_, ShippingDetailsV2InformationCell> listener) {
    // Listener presence counts in equals and hashCode, so attaching one counts as a mutation and
    // goes through onMutation like any setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ShippingDetailsV2InformationCell object) {
    // The base unbind runs first, and the unbound listener is notified afterwards with the same
    // view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ShippingDetailsV2InformationCellModel_ onUnbind(OnModelUnboundListener<ShippingDetailsV2InformationCellModel_, ShippingDetailsV2InformationCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShippingDetailsV2InformationCell object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShippingDetailsV2InformationCellModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShippingDetailsV2InformationCellModel_, ShippingDetailsV2InformationCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShippingDetailsV2InformationCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShippingDetailsV2InformationCellModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ShippingDetailsV2InformationCellModel_, ShippingDetailsV2InformationCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Optional value. It sets no bit, so leaving it out never makes addTo fail.
   */
  public ShippingDetailsV2InformationCellModel_ carrierDrawableResId(int carrierDrawableResId) {
    onMutation();
    this.carrierDrawableResId_Int = carrierDrawableResId;
    return this;
  }

  public int carrierDrawableResId() {
    return carrierDrawableResId_Int;
  }

  /**
   * Optional value. null is accepted and clears a previously set date.
   */
  public ShippingDetailsV2InformationCellModel_ sentDate(Long sentDate) {
    onMutation();
    this.sentDate_Long = sentDate;
    return this;
  }

  public Long sentDate() {
    return sentDate_Long;
  }

  public ShippingDetailsV2InformationCellModel_ shipmentId(String shipmentId) {
    // A null id is rejected before any state changes. An empty string is accepted.
    if (shipmentId == null) {
      throw new IllegalArgumentException("shipmentId cannot be null");
    }
    // Marks index 2 so that addTo accepts the shipment id as set.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.shipmentId_String = shipmentId;
    return this;
  }

  public String shipmentId() {
    return shipmentId_String;
  }

  /**
   * Resolves the stored text with the caller's context, which resource-based values need in order
   * to become text.
   */
  public CharSequence getCarrierName(Context context) {
    return carrierName_StringAttributeData.toString(context);
  }

  public ShippingDetailsV2InformationCellModel_ carrierName(CharSequence carrierName) {
    // Raw text overload. A null argument throws IllegalArgumentException and leaves the stored
    // text as it was.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (carrierName == null) {
      throw new IllegalArgumentException("carrierName cannot be null");
    }
    this.carrierName_StringAttributeData.setValue(carrierName);
    return this;
  }

  /**
   * Stores only the resource id. The string is looked up later, when bind or the getter supplies a
   * context.
   */
  public ShippingDetailsV2InformationCellModel_ carrierName(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.carrierName_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are kept with the resource id and applied when the text is resolved.
   */
  public ShippingDetailsV2InformationCellModel_ carrierName(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.carrierName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plurals resource with the quantity that selects its form. For example, a quantity of
   * 1 and a quantity of 3 can resolve to different entries, and the format arguments fill the
   * chosen entry's placeholders.
   */
  public ShippingDetailsV2InformationCellModel_ carrierNameQuantityRes(int pluralRes,
      int value, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.carrierName_StringAttributeData.setValue(pluralRes, value, formatArgs);
    return this;
  }

  public CharSequence getSenderName(Context context) {
    return senderName_StringAttributeData.toString(context);
  }

  /**
   * Same contract as the carrierName overloads, but the mark goes to index 4.
   */
  public ShippingDetailsV2InformationCellModel_ senderName(CharSequence senderName) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (senderName == null) {
      throw new IllegalArgumentException("senderName cannot be null");
    }
    this.senderName_StringAttributeData.setValue(senderName);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ senderName(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.senderName_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ senderName(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.senderName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ senderNameQuantityRes(int pluralRes, int value,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.senderName_StringAttributeData.setValue(pluralRes, value, formatArgs);
    return this;
  }

  public CharSequence getSenderStreet(Context context) {
    return senderStreet_StringAttributeData.toString(context);
  }

  /**
   * Same contract as the other text setters, but the mark goes to index 5.
   */
  public ShippingDetailsV2InformationCellModel_ senderStreet(CharSequence senderStreet) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (senderStreet == null) {
      throw new IllegalArgumentException("senderStreet cannot be null");
    }
    this.senderStreet_StringAttributeData.setValue(senderStreet);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ senderStreet(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.senderStreet_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ senderStreet(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.senderStreet_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ senderStreetQuantityRes(int pluralRes, int value,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.senderStreet_StringAttributeData.setValue(pluralRes, value, formatArgs);
    return this;
  }

  public CharSequence getSenderZipAndCity(Context context) {
    return senderZipAndCity_StringAttributeData.toString(context);
  }

  /**
   * Same contract as the other text setters, but the mark goes to index 6.
   */
  public ShippingDetailsV2InformationCellModel_ senderZipAndCity(CharSequence senderZipAndCity) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (senderZipAndCity == null) {
      throw new IllegalArgumentException("senderZipAndCity cannot be null");
    }
    this.senderZipAndCity_StringAttributeData.setValue(senderZipAndCity);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ senderZipAndCity(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.senderZipAndCity_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ senderZipAndCity(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.senderZipAndCity_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ senderZipAndCityQuantityRes(int pluralRes,
      int value, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.senderZipAndCity_StringAttributeData.setValue(pluralRes, value, formatArgs);
    return this;
  }

  public CharSequence getRecipientName(Context context) {
    return recipientName_StringAttributeData.toString(context);
  }

  /**
   * Same contract as the other text setters, but the mark goes to index 7. addTo checks this one
   * first.
   */
  public ShippingDetailsV2InformationCellModel_ recipientName(CharSequence recipientName) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (recipientName == null) {
      throw new IllegalArgumentException("recipientName cannot be null");
    }
    this.recipientName_StringAttributeData.setValue(recipientName);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ recipientName(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.recipientName_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ recipientName(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.recipientName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ recipientNameQuantityRes(int pluralRes, int value,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.recipientName_StringAttributeData.setValue(pluralRes, value, formatArgs);
    return this;
  }

  public CharSequence getRecipientStreet(Context context) {
    return recipientStreet_StringAttributeData.toString(context);
  }

  /**
   * Same contract as the other text setters, but the mark goes to index 8.
   */
  public ShippingDetailsV2InformationCellModel_ recipientStreet(CharSequence recipientStreet) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (recipientStreet == null) {
      throw new IllegalArgumentException("recipientStreet cannot be null");
    }
    this.recipientStreet_StringAttributeData.setValue(recipientStreet);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ recipientStreet(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.recipientStreet_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ recipientStreet(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.recipientStreet_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ recipientStreetQuantityRes(int pluralRes,
      int value, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.recipientStreet_StringAttributeData.setValue(pluralRes, value, formatArgs);
    return this;
  }

  public CharSequence getRecipientZipAndCity(Context context) {
    return recipientZipAndCity_StringAttributeData.toString(context);
  }

  /**
   * Same contract as the other text setters, but the mark goes to index 9. addTo checks this one
   * last.
   */
  public ShippingDetailsV2InformationCellModel_ recipientZipAndCity(
      CharSequence recipientZipAndCity) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (recipientZipAndCity == null) {
      throw new IllegalArgumentException("recipientZipAndCity cannot be null");
    }
    this.recipientZipAndCity_StringAttributeData.setValue(recipientZipAndCity);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ recipientZipAndCity(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.recipientZipAndCity_StringAttributeData.setValue(stringRes);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ recipientZipAndCity(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.recipientZipAndCity_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ recipientZipAndCityQuantityRes(int pluralRes,
      int value, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.recipientZipAndCity_StringAttributeData.setValue(pluralRes, value, formatArgs);
    return this;
  }

  /**
   * The id overloads delegate to the base class and only narrow the return type so that chaining
   * keeps this model's setters in reach.
   */
  public ShippingDetailsV2InformationCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * This cell has no layout resource because buildView creates the view in code, so any attempt to
   * set one is rejected.
   */
  public ShippingDetailsV2InformationCellModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");

  }

  /**
   * Delegates to the base class and returns this model for chaining. getSpanSize below is
   * overridden here as well.
   */
  public ShippingDetailsV2InformationCellModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The visibility helpers delegate to the base class and return this model for chaining.
   */
  public ShippingDetailsV2InformationCellModel_ show() {
    super.show();
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public ShippingDetailsV2InformationCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws because the view is built in code. getViewType is overridden below so that the base
    // class does not need a layout to derive the view type.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");

  }

  @Override
  public ShippingDetailsV2InformationCellModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    carrierDrawableResId_Int = 0;
    sentDate_Long = null;
    shipmentId_String = null;
    carrierName_StringAttributeData = new StringAttributeData();
    senderName_StringAttributeData = new StringAttributeData();
    senderStreet_StringAttributeData = new StringAttributeData();
    senderZipAndCity_StringAttributeData = new StringAttributeData();
    recipientName_StringAttributeData = new StringAttributeData();
    recipientStreet_StringAttributeData = new StringAttributeData();
    recipientZipAndCity_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Value equality over every bound attribute. Listeners count only by presence, so two models
    // with different but non-null bound listeners can still be equal.
    if (o == this) return true;
    if (!(o instanceof ShippingDetailsV2InformationCellModel_)) return false;
    // The base class's own state, such as the id, must match before any field is compared.
    if (!super.equals(o)) return false;
    ShippingDetailsV2InformationCellModel_ that = (ShippingDetailsV2InformationCellModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (carrierDrawableResId_Int != that.carrierDrawableResId_Int) {
      return false;
    }
    if ((sentDate_Long != null ? !sentDate_Long.equals(that.sentDate_Long) : that.sentDate_Long != null)) {
      return false;
    }
    if ((shipmentId_String != null ? !shipmentId_String.equals(that.shipmentId_String) : that.shipmentId_String != null)) {
      return false;
    }
    if ((carrierName_StringAttributeData != null ? !carrierName_StringAttributeData.equals(that.carrierName_StringAttributeData) : that.carrierName_StringAttributeData != null)) {
      return false;
    }
    if ((senderName_StringAttributeData != null ? !senderName_StringAttributeData.equals(that.senderName_StringAttributeData) : that.senderName_StringAttributeData != null)) {
      return false;
    }
    if ((senderStreet_StringAttributeData != null ? !senderStreet_StringAttributeData.equals(that.senderStreet_StringAttributeData) : that.senderStreet_StringAttributeData != null)) {
      return false;
    }
    if ((senderZipAndCity_StringAttributeData != null ? !senderZipAndCity_StringAttributeData.equals(that.senderZipAndCity_StringAttributeData) : that.senderZipAndCity_StringAttributeData != null)) {
      return false;
    }
    if ((recipientName_StringAttributeData != null ? !recipientName_StringAttributeData.equals(that.recipientName_StringAttributeData) : that.recipientName_StringAttributeData != null)) {
      return false;
    }
    if ((recipientStreet_StringAttributeData != null ? !recipientStreet_StringAttributeData.equals(that.recipientStreet_StringAttributeData) : that.recipientStreet_StringAttributeData != null)) {
      return false;
    }
    if ((recipientZipAndCity_StringAttributeData != null ? !recipientZipAndCity_StringAttributeData.equals(that.recipientZipAndCity_StringAttributeData) : that.recipientZipAndCity_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0, so the hash follows the presence of a listener and not its
    // identity, matching equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each value is folded in with the usual multiply-by-31 step. For example, changing only
    // carrierDrawableResId from 0 to 1 raises the final result by 1 × 31^9, with int overflow.
    result = 31 * result + carrierDrawableResId_Int;
    result = 31 * result + (sentDate_Long != null ? sentDate_Long.hashCode() : 0);
    result = 31 * result + (shipmentId_String != null ? shipmentId_String.hashCode() : 0);
    result = 31 * result + (carrierName_StringAttributeData != null ? carrierName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (senderName_StringAttributeData != null ? senderName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (senderStreet_StringAttributeData != null ? senderStreet_StringAttributeData.hashCode() : 0);
    result = 31 * result + (senderZipAndCity_StringAttributeData != null ? senderZipAndCity_StringAttributeData.hashCode() : 0);
    result = 31 * result + (recipientName_StringAttributeData != null ? recipientName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (recipientStreet_StringAttributeData != null ? recipientStreet_StringAttributeData.hashCode() : 0);
    result = 31 * result + (recipientZipAndCity_StringAttributeData != null ? recipientZipAndCity_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the values but not the listeners, and appends the base class's description at the end.
    return "ShippingDetailsV2InformationCellModel_{" +
        "carrierDrawableResId_Int=" + carrierDrawableResId_Int +
        ", sentDate_Long=" + sentDate_Long +
        ", shipmentId_String=" + shipmentId_String +
        ", carrierName_StringAttributeData=" + carrierName_StringAttributeData +
        ", senderName_StringAttributeData=" + senderName_StringAttributeData +
        ", senderStreet_StringAttributeData=" + senderStreet_StringAttributeData +
        ", senderZipAndCity_StringAttributeData=" + senderZipAndCity_StringAttributeData +
        ", recipientName_StringAttributeData=" + recipientName_StringAttributeData +
        ", recipientStreet_StringAttributeData=" + recipientStreet_StringAttributeData +
        ", recipientZipAndCity_StringAttributeData=" + recipientZipAndCity_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
