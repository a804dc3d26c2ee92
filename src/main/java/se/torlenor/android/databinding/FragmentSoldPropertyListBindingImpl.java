/*
 * Concrete binding for the sold-property list layout: it maps the ten slots to views and included
 * bindings, and on the first pass and after each invalidateAll it gives the RecyclerView a light
 * line divider. It takes no variables; changes reported by the included page_loader and error_view
 * bindings only lead to those children being executed again. invalidateAll, lifecycle ownership
 * and execution are passed on to both included bindings.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.torlenor.android.R;

public class FragmentSoldPropertyListBindingImpl extends FragmentSoldPropertyListBinding {

    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        // Ten slots: root at 0, list at 1, page_loader in slot 2 and error_view in slot 3 through
        // the root's includes.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, 
            new String[] {"page_loader", "error_view"},
            new int[] {2, 3},
            new int[] {se.torlenor.android.R.layout.page_loader,
                se.torlenor.android.R.layout.error_view});
        // Slots 4 to 9 are views found by id; none of them gets a binding expression in this
        // class.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(se.torlenor.android.R.id.swipe_refresh_container, 4);
        VIEWS_WITH_IDS.put(se.torlenor.android.R.id.loader, 5);
        VIEWS_WITH_IDS.put(se.torlenor.android.R.id.empty_result, 6);
        VIEWS_WITH_IDS.put(se.torlenor.android.R.id.empty_result_header, 7);
        VIEWS_WITH_IDS.put(se.torlenor.android.R.id.empty_result_body, 8);
        VIEWS_WITH_IDS.put(se.torlenor.android.R.id.change_search_button, 9);
    }
    
    
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentSoldPropertyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    public FragmentSoldPropertyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Two observable slots, one for each included binding, matching the two cases of
            // onFieldChange.
            super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (PageLoaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        setContainedBinding(this.errorView);
        setContainedBinding(this.pageLoader);
        // Only the list and the root have their binding tags cleared; the views in slots 4 to 9
        // are found by id.
        this.soldProperties.setTag(null);
        this.soldPropertiesContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that triggers the divider, so the divider is set at
                // construction and again on each explicit invalidateAll.
                mDirtyFlags = 0x4L;
        }
        pageLoader.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageLoader.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pageLoader.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is pageLoader and slot 1 is errorView; each handler sets the bit with the same
        // index when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onPageLoaderChanged((PageLoaderBinding) object, fieldId);
            case 1 :
                return onErrorViewChanged((se.torlenor.android.common.ui.databinding.ErrorViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onPageLoaderChanged(PageLoaderBinding PageLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorViewChanged(se.torlenor.android.common.ui.databinding.ErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock so a change during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A child-only change (0x1 or 0x2) skips this and just re-executes the included bindings
        // below.
        if ((dirtyFlags & 0x4L) != 0) {
            // The drawable is resolved through the list's own context, so it follows that
            // context's theme and configuration.
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setVerticalListDivider(this.soldProperties, AppCompatResources.getDrawable(this.soldProperties.getContext(), R.drawable.line_divider_light));
        }
        executeBindingsOn(pageLoader);
        executeBindingsOn(errorView);
    }
    /* flag mapping
        flag 0 (0x1L): pageLoader
        flag 1 (0x2L): errorView
        flag 2 (0x4L): null
    flag mapping end*/
}
