/*
 * Resolves inflated layouts of this package to their typed binding classes for the Android data
 * binding framework, and converts in both directions between layout tag strings and layout
 * resource ids. A resource id is first narrowed to a small local number through a static table. A
 * switch on that number then checks the root view's tag and builds the matching binding. The
 * reverse path goes from a tag string to a resource id through a separate map held in a nested
 * class. The tables and the switch must list the same layouts. Layouts this class does not know
 * come back as null or 0 rather than as errors, and it also returns two dependency mappers.
 */
package com.tormelia.box.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.databinding.CustomViewMonetarySummaryBindingImpl;
import com.tormelia.box.app.databinding.CustomViewShipmentActionSelectionBindingImpl;
import com.tormelia.box.app.databinding.CustomViewShipmentCardBindingImpl;
import com.tormelia.box.app.databinding.CustomViewTransactionFilterBindingImpl;
import com.tormelia.box.app.databinding.FragmentAppPreferencesBindingImpl;
import com.tormelia.box.app.databinding.FragmentChatBindingImpl;
import com.tormelia.box.app.databinding.FragmentCustomerServiceBindingImpl;
import com.tormelia.box.app.databinding.FragmentHowToBindingImpl;
import com.tormelia.box.app.databinding.FragmentLpAccountBindingImpl;
import com.tormelia.box.app.databinding.FragmentSignInBindingImpl;
import com.tormelia.box.app.databinding.FragmentTermsBindingImpl;
import com.tormelia.box.app.databinding.FragmentTransactionArchiveBindingImpl;
import com.tormelia.box.app.databinding.FragmentTransactionDetailBindingImpl;
import com.tormelia.box.app.databinding.FragmentTransactionListBindingImpl;
import com.tormelia.box.app.databinding.ItemViewShipmentBindingImpl;
import com.tormelia.box.app.databinding.LayoutMapOverlayNoAlertsBindingImpl;
import com.tormelia.box.app.databinding.LayoutShipmentsFilterTopBarBindingImpl;
import com.tormelia.box.app.databinding.ViewBankTransferInfoBindingImpl;
import com.tormelia.box.app.databinding.ViewContributionBindingImpl;
import com.tormelia.box.app.databinding.ViewContributionFutureRewardBindingImpl;
import com.tormelia.box.app.databinding.ViewSuggestionContributeAgainBindingImpl;
import com.tormelia.box.app.databinding.ViewSuggestionContributeBindingImpl;
import com.tormelia.box.app.databinding.ViewSuggestionInviteFriendsBindingImpl;
import com.tormelia.box.app.databinding.ViewTransactionItemContributionBindingImpl;
import com.tormelia.box.app.databinding.ViewTransactionItemMonthBindingImpl;
import com.tormelia.box.app.databinding.ViewTransactionItemPendingBindingImpl;
import com.tormelia.box.app.databinding.ViewTransactionItemRewardBindingImpl;
import com.tormelia.box.app.databinding.ViewTransactionItemSinglePendingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static lookup tables and no instance state, so every instance answers the same way;
 * each binding it returns is built with new on every call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 28, one per layout, and 0 is never used; that
   * matters because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats a
   * value above 0 as meaning the layout belongs here.
   */
  private static final int LAYOUT_CUSTOMVIEWMONETARYSUMMARY = 1;

  private static final int LAYOUT_CUSTOMVIEWSHIPMENTACTIONSELECTION = 2;

  private static final int LAYOUT_CUSTOMVIEWSHIPMENTCARD = 3;

  private static final int LAYOUT_CUSTOMVIEWTRANSACTIONFILTER = 4;

  private static final int LAYOUT_FRAGMENTAPPPREFERENCES = 5;

  private static final int LAYOUT_FRAGMENTCHAT = 6;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICE = 7;

  private static final int LAYOUT_FRAGMENTHOWTO = 8;

  private static final int LAYOUT_FRAGMENTLPACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTSIGNIN = 10;

  private static final int LAYOUT_FRAGMENTTERMS = 11;

  private static final int LAYOUT_FRAGMENTTRANSACTIONARCHIVE = 12;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIL = 13;

  private static final int LAYOUT_FRAGMENTTRANSACTIONLIST = 14;

  private static final int LAYOUT_ITEMVIEWSHIPMENT = 15;

  private static final int LAYOUT_LAYOUTMAPOVERLAYNOALERTS = 16;

  private static final int LAYOUT_LAYOUTSHIPMENTSFILTERTOPBAR = 17;

  private static final int LAYOUT_VIEWBANKTRANSFERINFO = 18;

  private static final int LAYOUT_VIEWCONTRIBUTION = 19;

  private static final int LAYOUT_VIEWCONTRIBUTIONFUTUREREWARD = 20;

  private static final int LAYOUT_VIEWSUGGESTIONCONTRIBUTE = 21;

  private static final int LAYOUT_VIEWSUGGESTIONCONTRIBUTEAGAIN = 22;

  private static final int LAYOUT_VIEWSUGGESTIONINVITEFRIENDS = 23;

  private static final int LAYOUT_VIEWTRANSACTIONITEMCONTRIBUTION = 24;

  private static final int LAYOUT_VIEWTRANSACTIONITEMMONTH = 25;

  private static final int LAYOUT_VIEWTRANSACTIONITEMPENDING = 26;

  private static final int LAYOUT_VIEWTRANSACTIONITEMREWARD = 27;

  /**
   * The highest local number equals the table size of 28; a new layout would take 29, and the
   * capacities given to both tables below would then be too small, which costs only a resize.
   */
  private static final int LAYOUT_VIEWTRANSACTIONITEMSINGLEPENDING = 28;

  /**
   * Maps each R.layout resource id to its local number; the initial capacity of 28 matches the
   * number of entries put below, so the array need not grow while being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs a layout with its constant; adding a layout means adding a constant, a put
    // here, a case in the single-view switch and an entry in InnerLayoutIdLookup, or that layout
    // will quietly resolve to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.custom_view_monetary_summary, LAYOUT_CUSTOMVIEWMONETARYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.custom_view_shipment_action_selection, LAYOUT_CUSTOMVIEWSHIPMENTACTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.custom_view_shipment_card, LAYOUT_CUSTOMVIEWSHIPMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.custom_view_transaction_filter, LAYOUT_CUSTOMVIEWTRANSACTIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.fragment_app_preferences, LAYOUT_FRAGMENTAPPPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.fragment_customer_service, LAYOUT_FRAGMENTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.fragment_how_to, LAYOUT_FRAGMENTHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.fragment_lp_account, LAYOUT_FRAGMENTLPACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.fragment_transaction_archive, LAYOUT_FRAGMENTTRANSACTIONARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.fragment_transaction_detail, LAYOUT_FRAGMENTTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.fragment_transaction_list, LAYOUT_FRAGMENTTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.item_view_shipment, LAYOUT_ITEMVIEWSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.layout_map_overlay_no_alerts, LAYOUT_LAYOUTMAPOVERLAYNOALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.layout_shipments_filter_top_bar, LAYOUT_LAYOUTSHIPMENTSFILTERTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.view_bank_transfer_info, LAYOUT_VIEWBANKTRANSFERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.view_contribution, LAYOUT_VIEWCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.view_contribution_future_reward, LAYOUT_VIEWCONTRIBUTIONFUTUREREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.view_suggestion_contribute, LAYOUT_VIEWSUGGESTIONCONTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.view_suggestion_contribute_again, LAYOUT_VIEWSUGGESTIONCONTRIBUTEAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.view_suggestion_invite_friends, LAYOUT_VIEWSUGGESTIONINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.view_transaction_item_contribution, LAYOUT_VIEWTRANSACTIONITEMCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.view_transaction_item_month, LAYOUT_VIEWTRANSACTIONITEMMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.view_transaction_item_pending, LAYOUT_VIEWTRANSACTIONITEMPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.view_transaction_item_reward, LAYOUT_VIEWTRANSACTIONITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormelia.box.app.R.layout.view_transaction_item_single_pending, LAYOUT_VIEWTRANSACTIONITEMSINGLEPENDING);
  }

  /**
   * Builds the binding for a layout whose root is a single view. Example: for
   * R.layout.fragment_chat the table gives 6, so the view's tag must equal
   * "layout/fragment_chat_0" and a new FragmentChatBindingImpl is returned; the same layout with
   * any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0, so the check below goes straight to returning null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here, so views of other
      // layouts may lack a tag without error; a handled layout whose view has a null tag throws
      // RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and all 28 constants have a case, so the
      // final null is reached only for ids absent from the table.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMVIEWMONETARYSUMMARY: {
          // The expected tag is the layout path plus the suffix _0; equals is called on the
          // literal, so a tag of another type, such as an Integer, just fails the match and
          // reaches the throw.
          if ("layout/custom_view_monetary_summary_0".equals(tag)) {
            return new CustomViewMonetarySummaryBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between the inflated view and the
          // expected layout can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for custom_view_monetary_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWSHIPMENTACTIONSELECTION: {
          if ("layout/custom_view_shipment_action_selection_0".equals(tag)) {
            return new CustomViewShipmentActionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_shipment_action_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWSHIPMENTCARD: {
          if ("layout/custom_view_shipment_card_0".equals(tag)) {
            return new CustomViewShipmentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_shipment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWTRANSACTIONFILTER: {
          if ("layout/custom_view_transaction_filter_0".equals(tag)) {
            return new CustomViewTransactionFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_transaction_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPPREFERENCES: {
          if ("layout/fragment_app_preferences_0".equals(tag)) {
            return new FragmentAppPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERSERVICE: {
          if ("layout/fragment_customer_service_0".equals(tag)) {
            return new FragmentCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWTO: {
          if ("layout/fragment_how_to_0".equals(tag)) {
            return new FragmentHowToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLPACCOUNT: {
          if ("layout/fragment_lp_account_0".equals(tag)) {
            return new FragmentLpAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lp_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONARCHIVE: {
          if ("layout/fragment_transaction_archive_0".equals(tag)) {
            return new FragmentTransactionArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDETAIL: {
          if ("layout/fragment_transaction_detail_0".equals(tag)) {
            return new FragmentTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONLIST: {
          if ("layout/fragment_transaction_list_0".equals(tag)) {
            return new FragmentTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWSHIPMENT: {
          if ("layout/item_view_shipment_0".equals(tag)) {
            return new ItemViewShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPOVERLAYNOALERTS: {
          if ("layout/layout_map_overlay_no_alerts_0".equals(tag)) {
            return new LayoutMapOverlayNoAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_overlay_no_alerts is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIPMENTSFILTERTOPBAR: {
          if ("layout/layout_shipments_filter_top_bar_0".equals(tag)) {
            // This binding's constructor takes a View array, so the lone view is wrapped in a
            // one-element array; it is also the only layout the array overload below handles.
            return new LayoutShipmentsFilterTopBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_shipments_filter_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANKTRANSFERINFO: {
          if ("layout/view_bank_transfer_info_0".equals(tag)) {
            return new ViewBankTransferInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_transfer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTRIBUTION: {
          if ("layout/view_contribution_0".equals(tag)) {
            return new ViewContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTRIBUTIONFUTUREREWARD: {
          if ("layout/view_contribution_future_reward_0".equals(tag)) {
            return new ViewContributionFutureRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contribution_future_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUGGESTIONCONTRIBUTE: {
          if ("layout/view_suggestion_contribute_0".equals(tag)) {
            return new ViewSuggestionContributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_suggestion_contribute is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUGGESTIONCONTRIBUTEAGAIN: {
          if ("layout/view_suggestion_contribute_again_0".equals(tag)) {
            return new ViewSuggestionContributeAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_suggestion_contribute_again is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUGGESTIONINVITEFRIENDS: {
          if ("layout/view_suggestion_invite_friends_0".equals(tag)) {
            return new ViewSuggestionInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_suggestion_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSACTIONITEMCONTRIBUTION: {
          if ("layout/view_transaction_item_contribution_0".equals(tag)) {
            return new ViewTransactionItemContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transaction_item_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSACTIONITEMMONTH: {
          if ("layout/view_transaction_item_month_0".equals(tag)) {
            return new ViewTransactionItemMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transaction_item_month is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSACTIONITEMPENDING: {
          if ("layout/view_transaction_item_pending_0".equals(tag)) {
            return new ViewTransactionItemPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transaction_item_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSACTIONITEMREWARD: {
          if ("layout/view_transaction_item_reward_0".equals(tag)) {
            return new ViewTransactionItemRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transaction_item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSACTIONITEMSINGLEPENDING: {
          if ("layout/view_transaction_item_single_pending_0".equals(tag)) {
            return new ViewTransactionItemSinglePendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transaction_item_single_pending is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not know the layout id.
    return null;
  }

  /**
   * Builds a binding from several root views; only layout_shipments_filter_top_bar is handled, and
   * every other id, including the other 27 known layouts, yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the read of views[0]
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is passed on to the binding
      // without any tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A layout that is in the table but has no case here leaves the switch and returns null
      // rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSHIPMENTSFILTERTOPBAR: {
          if ("layout/layout_shipments_filter_top_bar_0".equals(tag)) {
            return new LayoutShipmentsFilterTopBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_shipments_filter_top_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverses the tag scheme: turns a tag such as "layout/view_contribution_0" into
   * R.layout.view_contribution with one HashMap lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same not-found value the layout table above uses.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first initializes that nested class and fills its
    // map, so the cost falls on the first tag lookup rather than on loading this class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing the Integer, which would otherwise throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, mapping to "_all"; any other id returns null because SparseArray.get
   * yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules whose layouts are not in these tables; a new list and new
   * mapper instances are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper is added first and the second module's mapper after it, and the
    // returned list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvitra.networkx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding-resource names in a nested class so the table is built only when
   * convertBrIdToString first touches it, through ordinary class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 holds the name _all; the capacity of 1 fits exactly this one entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource map, built on first use by getLayoutId. Its 28 entries must match
   * INTERNAL_LAYOUT_ID_LOOKUP and the tags tested in getDataBinder, or a tag could resolve to a
   * layout that then fails its tag check or returns null.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Keys use the same layout/name_0 form that getDataBinder compares against, so each key must
      // be spelled exactly like the literal in the matching case.
      sKeys.put("layout/custom_view_monetary_summary_0", com.tormelia.box.app.R.layout.custom_view_monetary_summary);
      sKeys.put("layout/custom_view_shipment_action_selection_0", com.tormelia.box.app.R.layout.custom_view_shipment_action_selection);
      sKeys.put("layout/custom_view_shipment_card_0", com.tormelia.box.app.R.layout.custom_view_shipment_card);
      sKeys.put("layout/custom_view_transaction_filter_0", com.tormelia.box.app.R.layout.custom_view_transaction_filter);
      sKeys.put("layout/fragment_app_preferences_0", com.tormelia.box.app.R.layout.fragment_app_preferences);
      sKeys.put("layout/fragment_chat_0", com.tormelia.box.app.R.layout.fragment_chat);
      sKeys.put("layout/fragment_customer_service_0", com.tormelia.box.app.R.layout.fragment_customer_service);
      sKeys.put("layout/fragment_how_to_0", com.tormelia.box.app.R.layout.fragment_how_to);
      sKeys.put("layout/fragment_lp_account_0", com.tormelia.box.app.R.layout.fragment_lp_account);
      sKeys.put("layout/fragment_sign_in_0", com.tormelia.box.app.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_terms_0", com.tormelia.box.app.R.layout.fragment_terms);
      sKeys.put("layout/fragment_transaction_archive_0", com.tormelia.box.app.R.layout.fragment_transaction_archive);
      sKeys.put("layout/fragment_transaction_detail_0", com.tormelia.box.app.R.layout.fragment_transaction_detail);
      sKeys.put("layout/fragment_transaction_list_0", com.tormelia.box.app.R.layout.fragment_transaction_list);
      sKeys.put("layout/item_view_shipment_0", com.tormelia.box.app.R.layout.item_view_shipment);
      sKeys.put("layout/layout_map_overlay_no_alerts_0", com.tormelia.box.app.R.layout.layout_map_overlay_no_alerts);
      // This key names the only layout also reachable through the array overload of getDataBinder.
      sKeys.put("layout/layout_shipments_filter_top_bar_0", com.tormelia.box.app.R.layout.layout_shipments_filter_top_bar);
      sKeys.put("layout/view_bank_transfer_info_0", com.tormelia.box.app.R.layout.view_bank_transfer_info);
      sKeys.put("layout/view_contribution_0", com.tormelia.box.app.R.layout.view_contribution);
      sKeys.put("layout/view_contribution_future_reward_0", com.tormelia.box.app.R.layout.view_contribution_future_reward);
      sKeys.put("layout/view_suggestion_contribute_0", com.tormelia.box.app.R.layout.view_suggestion_contribute);
      sKeys.put("layout/view_suggestion_contribute_again_0", com.tormelia.box.app.R.layout.view_suggestion_contribute_again);
      sKeys.put("layout/view_suggestion_invite_friends_0", com.tormelia.box.app.R.layout.view_suggestion_invite_friends);
      sKeys.put("layout/view_transaction_item_contribution_0", com.tormelia.box.app.R.layout.view_transaction_item_contribution);
      sKeys.put("layout/view_transaction_item_month_0", com.tormelia.box.app.R.layout.view_transaction_item_month);
      sKeys.put("layout/view_transaction_item_pending_0", com.tormelia.box.app.R.layout.view_transaction_item_pending);
      sKeys.put("layout/view_transaction_item_reward_0", com.tormelia.box.app.R.layout.view_transaction_item_reward);
      sKeys.put("layout/view_transaction_item_single_pending_0", com.tormelia.box.app.R.layout.view_transaction_item_single_pending);
    }
  }
}
