/*
 * Builds the concrete archive binding. It maps the inflated tree into a five-slot array, keeps the
 * LinearLayout root from slot 0 and passes the other four views to the base constructor. One dirty
 * flag, always accessed under this object's lock, records whether a rebind is pending:
 * invalidateAll sets it and requests one, and executeBindings clears it. With no variables or
 * observed fields, rebinding updates nothing.
 */
package com.tormelia.box.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormelia.box.app.R;

/**
 * Concrete archive binding with no variables. Four views are found by id; the root is kept
 * separately.
 */
public class FragmentTransactionArchiveBindingImpl extends FragmentTransactionArchiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots by id: ivArrowLeft 1, llEmptyTransactions 2, swipeRefresh 3, rvTransactions 4;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.ivArrowLeft, 1);
        sViewsWithIds.put(R.id.llEmptyTransactions, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.rvTransactions, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit set at start, so the binding counts as pending before its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransactionArchiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 is the root slot plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionArchiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants rvTransactions before swipeRefresh, so slot 4 is passed ahead
        // of slot 3; reordering would cast a SwipeRefreshLayout to RecyclerView and throw.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the root for later lookup from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock, then lets the runtime schedule executeBindings.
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
        // No fields are observed (local count 0), so this path never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which is what makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
