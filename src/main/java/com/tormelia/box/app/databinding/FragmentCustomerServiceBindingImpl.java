/*
 * Concrete binding for fragment_customer_service. A static table maps eight view ids to array
 * slots 1 to 8, and mapBindings fills a nine-slot array whose slot 0 is the root
 * CoordinatorLayout. The constructor reorders those slots into the superclass's parameter order.
 * The layout has no variables, so a rebind only clears the dirty flag that invalidateAll sets and
 * hasPendingBindings tests.
 */
package com.tormelia.box.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tormelia.box.app.R;
import com.tormelia.box.app.ui.common.customviews.InfoButton;

public class FragmentCustomerServiceBindingImpl extends FragmentCustomerServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout order, not the field order. For example,
        // b_sign_up_or_logout maps to 8, yet it is the second view passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.textViewInfo, 2);
        sViewsWithIds.put(R.id.infoButtonChat, 3);
        sViewsWithIds.put(R.id.infoButtonHowTo, 4);
        sViewsWithIds.put(R.id.infoButtonTOS, 5);
        sViewsWithIds.put(R.id.tv_account_email, 6);
        sViewsWithIds.put(R.id.tv_version_name, 7);
        sViewsWithIds.put(R.id.b_sign_up_or_logout, 8);
    }
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * Starts with every bit set, so the object counts as dirty until invalidateAll narrows the
     * flag to one bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentCustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight id-mapped views; each slot in sViewsWithIds must
        // stay below 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: appBar from slot 1, then the button
        // from slot 8, the InfoButtons from slots 3, 4 and 5, and the TextViews from slots 2, 6
        // and 7.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (MaterialButton) bindings[8]
            , (InfoButton) bindings[3]
            , (InfoButton) bindings[4]
            , (InfoButton) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then tags root with
        // this binding, so a later bind call returns this object.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags is synchronized on this, so hasPendingBindings and
        // executeBindings see consistent values.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executeBindings only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
