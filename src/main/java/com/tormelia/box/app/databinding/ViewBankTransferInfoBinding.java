/*
 * Declares the binding for the bank transfer info layout, with a divider and nine text views held
 * as final public fields. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with the view_bank_transfer_info layout. Both bind overloads pass an existing view and that
 * layout to ViewDataBinding.bind. The overloads without a component supply DataBindingUtil's
 * default one, and the concrete instance comes from the library's mapping for the layout, since
 * this class is abstract.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

public abstract class ViewBankTransferInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBicText;

  @NonNull
  public final TextView tvBicValue;

  @NonNull
  public final TextView tvIbanText;

  @NonNull
  public final TextView tvIbanValue;

  @NonNull
  public final TextView tvInfoHeader;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvReferenceText;

  @NonNull
  public final TextView tvReferenceValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views already cast from its mapped array, along with the count of
   * observed fields it tracks.
   */
  protected ViewBankTransferInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvBicText, TextView tvBicValue, TextView tvIbanText,
      TextView tvIbanValue, TextView tvInfoHeader, TextView tvInfoText, TextView tvReferenceText,
      TextView tvReferenceValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvBicText = tvBicText;
    this.tvBicValue = tvBicValue;
    this.tvIbanText = tvIbanText;
    this.tvIbanValue = tvIbanValue;
    this.tvInfoHeader = tvInfoHeader;
    this.tvInfoText = tvInfoText;
    this.tvReferenceText = tvReferenceText;
    this.tvReferenceValue = tvReferenceValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewBankTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBankTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or whether root is used
    // only for layout parameters.
    return ViewDataBinding.<ViewBankTransferInfoBinding>inflateInternal(inflater, R.layout.view_bank_transfer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBankTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBankTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ViewBankTransferInfoBinding>inflateInternal(inflater, R.layout.view_bank_transfer_info, null, false, component);
  }

  public static ViewBankTransferInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBankTransferInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a binding for view_bank_transfer_info, so view must
    // be the root of that layout.
    return (ViewBankTransferInfoBinding)bind(component, view, R.layout.view_bank_transfer_info);
  }
}
