/*
 * Fills the property list binding from a fourteen-slot array holding the root, the recycler view,
 * two included layout bindings and ten views found by id. It adds no variables of its own. Its own
 * binding work is a one-time setup of the recycler view's item decoration and layout manager, run
 * only when the full-refresh bit is set. The included page loader and error view bindings are
 * registered as contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both of them, so the three bind as one unit.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPropertyListBindingImpl extends FragmentPropertyListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes page_loader at slot 2 and error_view at slot 3. Slots 4 to 13
        // come from sViewsWithIds, and slot 1, the recycler view, comes from its tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"page_loader", "error_view"},
            new int[] {2, 3},
            new int[] {se.torlenor.android.R.layout.page_loader,
                se.torlenor.android.R.layout.error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.contextual_toolbar, 4);
        sViewsWithIds.put(se.torlenor.android.R.id.button_sort, 5);
        sViewsWithIds.put(se.torlenor.android.R.id.button_change_to_map, 6);
        sViewsWithIds.put(se.torlenor.android.R.id.button_list_save_search, 7);
        sViewsWithIds.put(se.torlenor.android.R.id.swipeRefreshContainer, 8);
        sViewsWithIds.put(se.torlenor.android.R.id.loader, 9);
        sViewsWithIds.put(se.torlenor.android.R.id.empty_result, 10);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_footer_header, 11);
        sViewsWithIds.put(se.torlenor.android.R.id.tv_footer_body, 12);
        sViewsWithIds.put(se.torlenor.android.R.id.button_search, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPropertyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two included bindings: slot 0 is pageLoader and slot 1 is
        // errorView, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (se.torlenor.android.databinding.PageLoaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // setContainedBinding links each included binding to this one, so a change in it reaches
        // onFieldChange.
        setContainedBinding(this.errorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pageLoader);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here, and it is the only bit executeBindings tests for its
                // own work.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full refresh rebinds the included layouts as well.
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
        // Pending work in either included binding counts as pending here, since executeBindings
        // also runs theirs.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        pageLoader.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPageLoaderChanged((se.torlenor.android.databinding.PageLoaderBinding) object, fieldId);
            case 1 :
                return onErrorViewChanged((se.torlenor.android.common.ui.databinding.ErrorViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onPageLoaderChanged(se.torlenor.android.databinding.PageLoaderBinding PageLoader, int fieldId) {
        // A change in an included binding only sets 0x1 or 0x2, which executeBindings does not
        // test. The recycler view setup is therefore not redone, while the child's own bindings
        // still run through executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs at construction and after each invalidateAll. For example, flags of 0x1 from a page
        // loader change give 0x1 & 0x4 = 0 and skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

                // getDimension returns the list_item_padding resource as a float in pixels,
                // converted from its declared unit.
                se.torlenor.android.common.property.list.PropertyListItemDecorationKt.setPropertyListItemDecoration(this.recyclerView, this.recyclerView.getResources().getDimension(se.torlenor.android.R.dimen.list_item_padding));

                se.torlenor.android.common.property.list.PropertyListLayoutManagerKt.setPropertyListLayoutManager(this.recyclerView, this.recyclerView.getResources().getInteger(se.torlenor.android.R.integer.property_list_tablet_columns));
        }
        // Included bindings are flushed on every pass, whatever this binding's own flags were.
        executeBindingsOn(pageLoader);
        executeBindingsOn(errorView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageLoader
        flag 1 (0x2L): errorView
        flag 2 (0x4L): null
    flag mapping end*/
}
