/*
 * Concrete binding for the notifications layout that has no variables of its own, so its work is
 * managing the included page loader binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on pageLoader, so rebinding this screen rebinds the child too.
 * A change that pageLoader reports through onFieldChange marks this binding dirty.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the view in slot 1 contains one page_loader include, whose binding fills
        // slot 4 and is passed on as pageLoader.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"page_loader"},
                new int[]{4},
                new int[]{R.layout.page_loader});
        // Views found by id fill slots 5 to 8, completing the 9 slots scanned by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.swipeRefreshContainer, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.loader, 8);
    }
    /**
     * 0x1 marks a change reported by pageLoader and 0x2 a full invalidate; -1 starts with every
     * bit set.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout rootLayout;


    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is pageLoader, tracked through setContainedBinding.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[8]
                , (se.torlenor.android.databinding.PageLoaderBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        this.emptyResult.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Makes pageLoader a child of this binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.pageLoader);
        // Slot 3 holds a second included layout, which is bound only when that view was found.
        Object include_layout_notifications_empty_result = bindings[3];
        if (include_layout_notifications_empty_result != null) {
            NotificationsEmptyResultBinding.bind((android.view.View) include_layout_notifications_empty_result);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one call refreshes both levels.
        pageLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives pageLoader the same lifecycle owner as this binding, so any LiveData it observes
        // follows that owner.
        pageLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPageLoaderChanged((se.torlenor.android.databinding.PageLoaderBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onPageLoaderChanged(se.torlenor.android.databinding.PageLoaderBinding pageLoaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views of its own are bound here, so the flags are simply cleared and pageLoader's
            // pending bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pageLoader);
    }
}
