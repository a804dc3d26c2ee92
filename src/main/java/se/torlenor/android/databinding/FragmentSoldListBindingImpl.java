/*
 * Binds the sold-list layout to a SoldListViewModel, observing showErrorView, showSpinner,
 * slidePaginationSpinner and refreshing as LiveData and reading refreshListener once per
 * view-model change. setViewModel, invalidateAll and the on...Changed callbacks record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads only the values whose masks match, and pushes them to the error
 * view, spinner, page loader and swipe container. The included page_loader and error_view bindings
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSoldListBindingImpl extends FragmentSoldListBinding {

    
    /**
     * Slot layout for mapBindings: six slots in all, with the root layout (slot 0) including
     * page_loader in slot 3 and error_view in slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, 
            new String[] {"page_loader", "error_view"},
            new int[] {3, 4},
            new int[] {se.torlenor.android.R.layout.page_loader,
                se.torlenor.android.R.layout.error_view});
        // Views found by id rather than by binding tag; the list gets slot 5.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(se.torlenor.android.R.id.sold_list, 5);
    }
    
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentSoldListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six-slot array that the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public FragmentSoldListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 6 passed up is the number of observable slots, matching the six cases of
            // onFieldChange.
            super(bindingComponent, root, 6
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (PageLoaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not matched again.
        setContainedBinding(this.errorView);
        this.loader.setTag(null);
        setContainedBinding(this.pageLoader);
        this.soldPropertiesContent.setTag(null);
        this.swipeRefreshContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its value even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7, but every mask in executeBindings includes 0x80, so the next pass
                // redoes every read and every setter.
                mDirtyFlags = 0x80L;
        }
        pageLoader.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, then each included binding, since a change there
        // also needs executeBindings.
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
        // Only variable id 95 is accepted; any other id returns false and leaves the binding
        // untouched. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.resultlist.soldproperty.SoldListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.resultlist.soldproperty.SoldListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every inner mask (0xc1, 0xc2, 0xc4, 0xc0, 0xe0), so a new view
            // model, including null, causes all LiveData to be fetched again and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 95 that setVariable accepts, so listeners on this binding see the
        // change.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included bindings observe their own LiveData within the
        // same lifecycle.
        pageLoader.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0, 1, 2 and 5 are the slots passed to
        // updateLiveDataRegistration in executeBindings, and 3 and 4 are the included bindings.
        // Each handler sets the bit with the same index.
        switch (localFieldId) {
            case 0 :
                return onShowErrorViewChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowSpinnerChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSlidePaginationSpinnerChanged((androidx.lifecycle.MutableLiveData<se.torlenor.android.common.bindingadapters.SlideDirection>) object, fieldId);
            case 3 :
                return onPageLoaderChanged((PageLoaderBinding) object, fieldId);
            case 4 :
                return onErrorViewChanged((se.torlenor.android.common.ui.databinding.ErrorViewBinding) object, fieldId);
            case 5 :
                return onRefreshingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onShowErrorViewChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        // fieldId 0 means the observed object changed as a whole; only then is a bit set and true
        // returned so a rebind follows. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowSpinnerChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSlidePaginationSpinnerChanged(androidx.lifecycle.MutableLiveData<se.torlenor.android.common.bindingadapters.SlideDirection> ViewModelSlidePaginationSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPageLoaderChanged(PageLoaderBinding PageLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorViewChanged(se.torlenor.android.common.ui.databinding.ErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change arriving mid-pass sets
            // fresh bits and is handled in the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowErrorView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinner = false;
        androidx.lifecycle.LiveData<se.torlenor.android.common.bindingadapters.SlideDirection> viewModelSlidePaginationSpinner = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSpinner = null;
        se.torlenor.android.common.bindingadapters.SlideDirection viewModelSlidePaginationSpinnerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.Boolean viewModelShowErrorViewGetValue = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing = false;
        se.torlenor.android.v2.resultlist.soldproperty.SoldListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowSpinnerGetValue = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;

        // 0xe7 covers the four LiveData bits plus the view-model and invalidate bits; if only 0x8
        // or 0x10 is set (an included binding changed), all view-model reads are skipped and only
        // the child bindings run.
        if ((dirtyFlags & 0xe7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showErrorView
                        viewModelShowErrorView = viewModel.getShowErrorView();
                    }
                // Re-points slot 0 to the current LiveData, or drops the observer when there is no
                // view model, so a later value change comes back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelShowErrorView);


                if (viewModelShowErrorView != null) {
                    // read ViewModel.showErrorView.getValue()
                    viewModelShowErrorViewGetValue = viewModelShowErrorView.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showSpinner
                        viewModelShowSpinner = viewModel.getShowSpinner();
                    }
                updateLiveDataRegistration(1, viewModelShowSpinner);


                if (viewModelShowSpinner != null) {
                    // read ViewModel.showSpinner.getValue()
                    viewModelShowSpinnerGetValue = viewModelShowSpinner.getValue();
                }
                    // read ViewModelShowSpinnerGetValue
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinner = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpinnerGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.slidePaginationSpinner
                        viewModelSlidePaginationSpinner = viewModel.getSlidePaginationSpinner();
                    }
                updateLiveDataRegistration(2, viewModelSlidePaginationSpinner);


                if (viewModelSlidePaginationSpinner != null) {
                    // read ViewModel.slidePaginationSpinner.getValue()
                    viewModelSlidePaginationSpinnerGetValue = viewModelSlidePaginationSpinner.getValue();
                }
            }
            // refreshListener is not LiveData, so it is only read again when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.refreshListener
                        viewModelRefreshListener = viewModel.getRefreshListener();
                    }
            }
            // 0xe0 is 0x80, 0x40 and 0x20. A change to refreshing alone (0x20) updates the spinner
            // state without touching the listener, whose mask 0xc0 lacks 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                updateLiveDataRegistration(5, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read ViewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }
                    // read ViewModelRefreshing.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Receives the boxed value, so null reaches setHasError unchanged when there is no
            // view model or no value yet.
            this.errorView.setHasError(viewModelShowErrorViewGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.loader, androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinner);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            se.torlenor.android.common.bindingadapters.ViewBindingAdaptersKt.setSlide(this.pageLoader.getRoot(), viewModelSlidePaginationSpinnerGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            se.torlenor.android.common.bindingadapters.SwipeRefreshLayoutBindingAdaptersKt.setOnRefreshListener(this.swipeRefreshContainer, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            se.torlenor.android.common.bindingadapters.SwipeRefreshLayoutBindingAdaptersKt.setRefreshing(this.swipeRefreshContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing);
        }
        // Included bindings run last, after this pass has applied its values to their roots.
        executeBindingsOn(pageLoader);
        executeBindingsOn(errorView);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showErrorView
        flag 1 (0x2L): viewModel.showSpinner
        flag 2 (0x4L): viewModel.slidePaginationSpinner
        flag 3 (0x8L): pageLoader
        flag 4 (0x10L): errorView
        flag 5 (0x20L): viewModel.refreshing
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
