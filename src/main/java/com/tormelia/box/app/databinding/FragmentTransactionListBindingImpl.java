/*
 * Builds the concrete transaction-list binding. It maps the inflated tree into a ten-slot array
 * and passes all ten views to the base constructor, including the root from slot 0, which lands in
 * the inherited mlContainer field. Unlike bindings that keep a separate root field, it has none,
 * so the root's tag is cleared through mlContainer. A dirty flag under this object's lock tracks
 * pending rebinds; with no variables or observed fields, a rebind changes no view.
 */
package com.tormelia.box.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tormelia.box.app.R;
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.TransactionFilterView;

/**
 * Concrete transaction-list binding with no variables. The root MotionLayout is slot 0 and the
 * other nine views are found by id.
 */
public class FragmentTransactionListBindingImpl extends FragmentTransactionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots by id: ivArrowLeft 1, ivArchive 2, tvBalanceAmount 3, tvFutureRewardAmount 4,
        // tvPendingLabel 5, rvPending 6, tfvFilters 7, swipeRefresh 8, rvTransactions 9.
        sViewsWithIds.put(R.id.ivArrowLeft, 1);
        sViewsWithIds.put(R.id.ivArchive, 2);
        sViewsWithIds.put(R.id.tvBalanceAmount, 3);
        sViewsWithIds.put(R.id.tvFutureRewardAmount, 4);
        sViewsWithIds.put(R.id.tvPendingLabel, 5);
        sViewsWithIds.put(R.id.rvPending, 6);
        sViewsWithIds.put(R.id.tfvFilters, 7);
        sViewsWithIds.put(R.id.swipeRefresh, 8);
        sViewsWithIds.put(R.id.rvTransactions, 9);
    }
    /**
     * Every bit set at start, so the binding stays pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransactionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is the root slot plus nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Example:
        // ivArchive comes from slot 2 before ivArrowLeft from slot 1, and the root from slot 0
        // goes third as mlContainer. Both ImageViews share a type, so a swap would not throw.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (MotionLayout) bindings[0]
            , (ViewPager2) bindings[6]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (TransactionFilterView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // mlContainer is only assigned by the super call above, so this line must come after it;
        // it clears the root's tag before setRootTag stores this binding there.
        this.mlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock, then has the runtime schedule executeBindings.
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
        // The local field count is 0, so no observed change ever reaches here to dirty the
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job, which turns hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
