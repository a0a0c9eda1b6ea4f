package com.tormelia.box.app.features.shipmentdetails.cells;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link ShippingDetailsV2InformationCellModel_}
 */
public interface ShippingDetailsV2InformationCellModelBuilder {

  /**
   * add id that will be used as epoxy model id
   *
   * @param id Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder id(Number... id);
  /**
   * add id that will be used as epoxy model id
   *
   * @param key Key to be used as epoxy model id
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder id(CharSequence key);
  /**
   * add id that will be used as epoxy model id
   *
   * @param id Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder id(long id);
  /**
   * add id that will be used as epoxy model id
   *
   * @param key Key combined with id to be used as epoxy model id
   * @param id Value combined with key to be used as epoxy model id
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder id(CharSequence key, long id);
  /**
   * add id that will be used as epoxy model id
   *
   * @param key Key combined with the other keys to be used as epoxy model id
   * @param otherKeys Values combined with key to be used as epoxy model id
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder id(CharSequence key,
      CharSequence... otherKeys);
  /**
   * add id that will be used as epoxy model id
   *
   * @param id1 Input parameter
   * @param id2 Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder id(long id1, long id2);
  /**
   * Epoxy OnBind
   *
   * @param onBind Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder onBind(
      OnModelBoundListener<ShippingDetailsV2InformationCellModel_, ShippingDetailsV2InformationCell> onBind);
  /**
   * Epoxy OnUnBind
   *
   * @param onUnbind Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder onUnbind(
      OnModelUnboundListener<ShippingDetailsV2InformationCellModel_, ShippingDetailsV2InformationCell> onUnbind);
  /**
   * Epoxy onVisibilityStateChanged
   *
   * @param onVisibilityStateChanged Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShippingDetailsV2InformationCellModel_, ShippingDetailsV2InformationCell> onVisibilityStateChanged);
  /**
   * Epoxy onVisibilityChanged
   *
   * @param onVisibilityChanged Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShippingDetailsV2InformationCellModel_, ShippingDetailsV2InformationCell> onVisibilityChanged);
  /**
   * Sender Name
   *
   * @param senderName Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder senderName(int senderName);
  /**
   * Sender Name
   *
   * @param senderName Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder senderName(CharSequence senderName);
  /**
   * Sender name from a plurals resource
   *
   * @param senderNamePluralRes Input parameter
   * @param quantity Input parameter
   * @param senderNameArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder senderNameQuantityRes(int senderNamePluralRes,
      int quantity, Object... senderNameArgs);
  /**
   * Sender Name
   *
   * @param senderName Input parameter
   * @param senderNameArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder senderName(int senderName,
      Object... senderNameArgs);
  /**
   * Sender Street
   *
   * @param senderStreet Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder senderStreet(int senderStreet);
  /**
   * Sender Street
   *
   * @param senderStreet Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder senderStreet(
      CharSequence senderStreet);
  /**
   * Sender street from a plurals resource
   *
   * @param senderStreetPluralRes Input parameter
   * @param quantity Input parameter
   * @param senderStreetArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder senderStreetQuantityRes(
      int senderStreetPluralRes, int quantity, Object... senderStreetArgs);
  /**
   * Sender Street
   *
   * @param senderStreet Input parameter
   * @param senderStreetArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder senderStreet(int senderStreet,
      Object... senderStreetArgs);
  /**
   * Sender Zip And City
   *
   * @param senderZipAndCity Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder senderZipAndCity(int senderZipAndCity);
  /**
   * Sender Zip And City
   *
   * @param senderZipAndCity Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder senderZipAndCity(
      CharSequence senderZipAndCity);
  /**
   * Sender zip and city from a plurals resource
   *
   * @param senderZipAndCityPluralRes Input parameter
   * @param quantity Input parameter
   * @param senderZipAndCityArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder senderZipAndCityQuantityRes(
      int senderZipAndCityPluralRes, int quantity, Object... senderZipAndCityArgs);
  /**
   * Sender Zip And City
   *
   * @param senderZipAndCity Input parameter
   * @param senderZipAndCityArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder senderZipAndCity(int senderZipAndCity,
      Object... senderZipAndCityArgs);
  /**
   * Recipient Name
   *
   * @param recipientName Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder recipientName(int recipientName);
  /**
   * Recipient Name
   *
   * @param recipientName Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder recipientName(
      CharSequence recipientName);
  /**
   * Recipient name from a plurals resource
   *
   * @param recipientNamePluralRes Input parameter
   * @param quantity Input parameter
   * @param recipientNameArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder recipientNameQuantityRes(
      int recipientNamePluralRes, int quantity, Object... recipientNameArgs);
  /**
   * Recipient Name
   *
   * @param recipientName Input parameter
   * @param recipientNameArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder recipientName(int recipientName,
      Object... recipientNameArgs);
  /**
   * Recipient Street
   *
   * @param recipientStreet Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder recipientStreet(int recipientStreet);
  /**
   * Recipient Street
   *
   * @param recipientStreet Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder recipientStreet(
      CharSequence recipientStreet);
  /**
   * Recipient street from a plurals resource
   *
   * @param recipientStreetPluralRes Input parameter
   * @param quantity Input parameter
   * @param recipientStreetArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder recipientStreetQuantityRes(
      int recipientStreetPluralRes, int quantity, Object... recipientStreetArgs);
  /**
   * Recipient Street
   *
   * @param recipientStreet Input parameter
   * @param recipientStreetArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder recipientStreet(int recipientStreet,
      Object... recipientStreetArgs);
  /**
   * Recipient Zip And City
   *
   * @param recipientZipAndCity Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder recipientZipAndCity(
      int recipientZipAndCity);
  /**
   * Recipient Zip And City
   *
   * @param recipientZipAndCity Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder recipientZipAndCity(
      CharSequence recipientZipAndCity);
  /**
   * Recipient zip and city from a plurals resource
   *
   * @param recipientZipAndCityPluralRes Input parameter
   * @param quantity Input parameter
   * @param recipientZipAndCityArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder recipientZipAndCityQuantityRes(
      int recipientZipAndCityPluralRes, int quantity, Object... recipientZipAndCityArgs);
  /**
   * Recipient Zip And City
   *
   * @param recipientZipAndCity Input parameter
   * @param recipientZipAndCityArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder recipientZipAndCity(
      int recipientZipAndCity, Object... recipientZipAndCityArgs);
  /**
   * Shipment Id
   *
   * @param shipmentId Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder shipmentId(String shipmentId);
  /**
   * Sent Date timestamp
   *
   * @param sentDate Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder sentDate(Long sentDate);
  /**
   * Carrier drawable resource
   *
   * @param carrierDrawableResId Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder carrierDrawableResId(
      int carrierDrawableResId);
  /**
   * Carrier Name
   *
   * @param carrierName Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder carrierName(int carrierName);
  /**
   * Carrier Name
   *
   * @param carrierName Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder carrierName(
      CharSequence carrierName);
  /**
   * Carrier name from a plurals resource
   *
   * @param carrierNamePluralRes Input parameter
   * @param quantity Input parameter
   * @param carrierNameArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder carrierNameQuantityRes(
      int carrierNamePluralRes, int quantity, Object... carrierNameArgs);
  /**
   * Carrier Name
   *
   * @param carrierName Input parameter
   * @param carrierNameArgs Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2InformationCellModelBuilder carrierName(int carrierName,
      Object... carrierNameArgs);
  /**
   * Sets the callback that decides how many grid spans this model occupies, and returns the
   * builder for chaining like the other setters. The text properties above each come in four
   * forms: a string resource id, a CharSequence, a plurals resource with a quantity and format
   * arguments, or a string resource with format arguments. shipmentId takes only a String.
   * sentDate is a boxed Long, so null can be passed. carrierDrawableResId is a plain int resource
   * id.
   */
  ShippingDetailsV2InformationCellModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
