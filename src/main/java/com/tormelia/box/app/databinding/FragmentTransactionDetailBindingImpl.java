/*
 * Builds the concrete transaction-detail binding. It maps the inflated tree into a six-slot array,
 * keeps the FrameLayout root from slot 0 and hands the other five views to the base constructor. A
 * single dirty flag under this object's lock tracks pending rebinds: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it. Without variables or observed fields,
 * rebinding changes no view.
 */
package com.tormelia.box.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

/**
 * Concrete transaction-detail binding with no variables. Five views are found by id; the root is
 * kept separately.
 */
public class FragmentTransactionDetailBindingImpl extends FragmentTransactionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots by id: ivArrowLeft 1, tvTransactionTitle 2, tvTransactionDescription 3,
        // llComposite 4, llLoadingIndicator 5; slot 0 is the root.
        sViewsWithIds.put(R.id.ivArrowLeft, 1);
        sViewsWithIds.put(R.id.tvTransactionTitle, 2);
        sViewsWithIds.put(R.id.tvTransactionDescription, 3);
        sViewsWithIds.put(R.id.llComposite, 4);
        sViewsWithIds.put(R.id.llLoadingIndicator, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set, so the binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransactionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the root slot plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parameter order: slot 1, then 4, 5, 3 and 2. The description (slot 3) precedes
        // the title (slot 2), and because both are TextViews a swap would not throw but would
        // exchange the fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag, then records this binding on the root so the view can lead back
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock, then requests a rebind from the runtime.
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
        // Nothing is stored; true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (local count 0), so nothing can mark the binding dirty this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
