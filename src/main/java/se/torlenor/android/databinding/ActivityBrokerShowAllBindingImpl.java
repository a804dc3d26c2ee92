/*
 * Binds a BrokerShowAllViewModelV2 to the broker show-all layout, tracking changes as bits in
 * mDirtyFlags and applying only the affected values on the next pass. setViewModel, the two
 * observed LiveData values and the two included bindings each set their own bit. requestRebind
 * schedules executeBindings, which takes and clears the bits under the lock, reads the matching
 * view model properties and pushes them to the views, then runs the included bindings. The loader
 * follows initialLoading, while the list and the error view follow initialLoadFailed in opposite
 * directions.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.torlenor.android.R;
import se.torlenor.android.common.customviews.viewadapters.PaginatedScrollListener;
import se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.v2.brokerprofile.showall.BrokerShowAllViewModelV2;

public class ActivityBrokerShowAllBindingImpl extends ActivityBrokerShowAllBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 7 slots; the root at slot 0 includes page_loader in slot 3 and
        // property_search_failed in slot 4, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"page_loader", "property_search_failed"},
            new int[] {3, 4},
            new int[] {R.layout.page_loader, R.layout.property_search_failed});
        // The guidelines carry ids but no expressions, so they are mapped by id into slots 5 and
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBrokerShowAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and fills the 7-slot array from the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityBrokerShowAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 observable local fields: slots 0 and 1 for the two LiveData values and slots
        // 2 and 3 for the included bindings, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (se.torlenor.android.databinding.PropertySearchFailedBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (se.torlenor.android.databinding.PageLoaderBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view.
        this.brokerShowAllRecyclerview.setTag(null);
        // Marks the included binding as contained by this one, so it is driven by this binding's
        // passes.
        setContainedBinding(this.errorView);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pageLoader);
        // Tags root with this binding so that a later bind on root finds it.
        setRootTag(root);
        // Starts with the full-invalidate bit set, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies inside the 0x30, 0x31 and 0x32 masks, so the
                // next executeBindings runs every branch.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so they redraw fully in the same pass.
        pageLoader.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or either included binding still has work.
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
        // Returning false tells the caller that variableId is not a variable of this layout.
        boolean variableSet = true;
        // 95 is the id of the viewModel variable
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.brokerprofile.showall.BrokerShowAllViewModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.brokerprofile.showall.BrokerShowAllViewModelV2 ViewModel) {
        // Bit 0x10 falls in all three masks in executeBindings, so a new view model re-reads its
        // listeners and both LiveData values; for example, flags of 0x10 give 0x10 & 0x31 != 0, so
        // initialLoading is registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 95 changed, then schedules a pass.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings as well; the LiveData registrations
        // made in executeBindings observe through it.
        super.setLifecycleOwner(lifecycleOwner);
        pageLoader.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 and 1 are the LiveData values registered in
        // executeBindings, and 2 and 3 are the included bindings. Returning true reports the
        // change as handled, so the base class requests a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInitialLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInitialLoadFailed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePageLoader((se.torlenor.android.databinding.PageLoaderBinding) object, fieldId);
            case 3 :
                return onChangeErrorView((se.torlenor.android.databinding.PropertySearchFailedBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInitialLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInitialLoading, int fieldId) {
        // Only field id 0, a change to the whole value, sets the bit; any other id returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInitialLoadFailed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInitialLoadFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageLoader(se.torlenor.android.databinding.PageLoaderBinding PageLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x4 and 0x8 sit outside every mask in executeBindings; they keep
                    // hasPendingBindings true until the next pass clears them, while the included
                    // views are refreshed by executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorView(se.torlenor.android.databinding.PropertySearchFailedBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, which is what the views get when mViewModel is
        // null.
        LiveData<java.lang.Boolean> viewModelInitialLoading = null;
        LiveData<java.lang.Boolean> viewModelInitialLoadFailed = null;
        BrokerShowAllViewModelV2 viewModel = mViewModel;
        View.OnClickListener viewModelOnRetryClickListener = null;
        boolean notViewModelInitialLoadFailed = false;
        boolean safeUnboxViewModelInitialLoading = false;
        java.lang.Boolean viewModelInitialLoadFailedGetValue = null;
        PaginatedScrollListener viewModelPaginatedScrollListener = null;

        // 0x33 covers the view model, full-invalidate and both LiveData bits; if only 0x4 or 0x8
        // is set, no view model property is read.
        if ((dirtyFlags & 0x33L) != 0) {
            // The listeners depend only on which view model is bound, so they are read only for
            // bit 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRetryClickListener
                    viewModelOnRetryClickListener = viewModel.getOnRetryClickListener();
                    // read viewModel.paginatedScrollListener
                    viewModelPaginatedScrollListener = viewModel.getPaginatedScrollListener();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.initialLoading
                    viewModelInitialLoading = viewModel.isInitialLoading();
                }
                // Swaps the LiveData observed in slot 0 for the current one; with a null view
                // model, null is passed and the old observation is dropped.
                updateLiveDataRegistration(0, viewModelInitialLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.initialLoading.getValue())
                safeUnboxViewModelInitialLoading = ViewDataBinding.safeUnbox(viewModelInitialLoading != null ? viewModelInitialLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.initialLoadFailed
                    viewModelInitialLoadFailed = viewModel.getInitialLoadFailed();
                }
                updateLiveDataRegistration(1, viewModelInitialLoadFailed);

                if (viewModelInitialLoadFailed != null) {
                    // read viewModel.initialLoadFailed.getValue()
                    viewModelInitialLoadFailedGetValue = viewModelInitialLoadFailed.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.initialLoadFailed.getValue())
                notViewModelInitialLoadFailed = !ViewDataBinding.safeUnbox(viewModelInitialLoadFailedGetValue);
            }
        }
        // With a null view model, both listeners are set to null.
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewBindingAdaptersKt.setScrollListener(this.brokerShowAllRecyclerview, viewModelPaginatedScrollListener);
            this.errorView.setOnRetryClickListener(viewModelOnRetryClickListener);
        }
        // Example: after only onChangeViewModelInitialLoadFailed the flags are 0x2; 0x2 & 0x30 and
        // 0x2 & 0x31 are both 0, so only this block runs and the list and error view swap
        // visibility.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.brokerShowAllRecyclerview, notViewModelInitialLoadFailed);
            // The error view gets the raw Boolean, which may be null, while the list gets the
            // negated unboxed value.
            this.errorView.setIsVisible(viewModelInitialLoadFailedGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdaptersKt.setVisible(this.loader, safeUnboxViewModelInitialLoading);
        }
        // Runs the pending bindings of both included layouts on every pass, whatever bits were
        // set.
        executeBindingsOn(pageLoader);
        executeBindingsOn(errorView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.initialLoading
        flag 1 (0x2L): viewModel.initialLoadFailed
        flag 2 (0x4L): pageLoader
        flag 3 (0x8L): errorView
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
