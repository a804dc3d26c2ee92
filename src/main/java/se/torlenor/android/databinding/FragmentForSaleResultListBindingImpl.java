/*
 * Connects the for-sale result list layout to a ForSaleListViewModel. The constructor pulls the
 * views out of a ten-slot array, creates three click callbacks and marks the binding fully dirty.
 * Four LiveData values in the view model are observed in slots 0, 3, 4 and 5. A change in any of
 * them sets one bit in mDirtyFlags through onFieldChange. executeBindings takes and clears those
 * bits under the lock, reads only the values whose masks match, and pushes them to the progress
 * bar, error view, page loader slide and swipe refresh container. The page loader and error view
 * bindings are invalidated, queried, given the lifecycle owner and executed together with this
 * one.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import se.torlenor.android.BR;

public class FragmentForSaleResultListBindingImpl extends FragmentForSaleResultListBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    /**
     * Marks root index 0 as including the page_loader and error_view layouts, whose bindings go
     * into array slots 7 and 8.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by resource id rather than by binding tag to their array slot;
     * only the contextual toolbar, in slot 9, is listed.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 10 matches the slot count passed to mapBindings, so indices 0 to 9 are
        // valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"page_loader", "error_view"},
            new int[] {7, 8},
            new int[] {se.torlenor.android.R.layout.page_loader, se.torlenor.android.R.layout.error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.contextual_toolbar, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback forwards to _internalCallbackOnClick with the id it was built with: 2 for the
     * map button, 3 for save search and 1 for sort.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Walks the inflated tree into a 10-slot array, using the include and id tables above, and
     * then hands that array to the main constructor.
     */
    public FragmentForSaleResultListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentForSaleResultListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots, 0 to 5, that onFieldChange handles. Slot mapping:
        // 1 sort button, 2 map button, 3 save search button, 4 swipe refresh, 5 recycler, 6
        // progress bar, 7 page loader, 8 error view, 9 toolbar, 0 root.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (se.torlenor.android.databinding.PageLoaderBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the tag that mapBindings used to find each view, so the tag slot is free again
        // once binding is set up.
        this.buttonChangeToMap.setTag(null);
        this.buttonListSaveSearch.setTag(null);
        this.buttonSort.setTag(null);
        // Registers the included error view binding as a child of this one.
        setContainedBinding(this.errorView);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pageLoader);
        this.recyclerView.setTag(null);
        this.swipeRefreshContainer.setTag(null);
        // Links this binding to the root view so that a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new se.torlenor.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Sets the 0x80 flag, so the first executeBindings also does the one-time listener and
        // recycler setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment is enough: every mask tested in executeBindings (0xc1, 0xc8, 0xd0,
                // 0xe0, 0xc0, 0x80) contains 0x80, so each block runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        pageLoader.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit, or if either included
            // binding still has work to do.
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
        boolean variableSet = true;
        // variable id of viewModel
        if (95 == variableId) {
            // Id 95 is the only variable this layout accepts. Any other id returns false, so the
            // caller can tell the variable does not belong to this layout.
            setViewModel((se.torlenor.android.v2.resultlist.forsale.ForSaleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.resultlist.forsale.ForSaleListViewModel ViewModel) {
        // The field is stored before the flag is set, so the rebind it triggers reads the new
        // model. Bit 0x40 is in every mask except the 0x80-only setup block. A new model therefore
        // re-reads all four LiveData values and the refresh listener, but does not redo the click
        // and recycler setup.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so their LiveData observers follow the
        // fragment's lifecycle as well.
        super.setLifecycleOwner(lifecycleOwner);
        pageLoader.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 showSpinner, 3
        // refreshing, 4 showErrorView, 5 slidePaginationSpinner, and 1 and 2 for the included
        // bindings. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShowSpinner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePageLoader((se.torlenor.android.databinding.PageLoaderBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((se.torlenor.android.common.ui.databinding.ErrorViewBinding) object, fieldId);
            case 3 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeShowErrorView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSlidePaginationSpinner((androidx.lifecycle.MutableLiveData<se.torlenor.android.common.bindingadapters.SlideDirection>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowSpinner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSpinner, int fieldId) {
        // Only a whole-object change (BR._all, which a LiveData update reports) marks bit 0x1.
        // Returning true asks for a rebind, and any other fieldId is ignored.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageLoader(se.torlenor.android.databinding.PageLoaderBinding PageLoader, int fieldId) {
        // Marks bit 0x2 when the included page loader reports a whole-object change.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorView(se.torlenor.android.common.ui.databinding.ErrorViewBinding ErrorView, int fieldId) {
        // Marks bit 0x4 when the included error view reports a whole-object change.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        // Marks bit 0x8 for a new refreshing value.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowErrorView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        // Marks bit 0x10 for a new showErrorView value.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSlidePaginationSpinner(androidx.lifecycle.MutableLiveData<se.torlenor.android.common.bindingadapters.SlideDirection> ViewModelSlidePaginationSpinner, int fieldId) {
        // Marks bit 0x20 for a new slide direction.
        if (fieldId == se.torlenor.android.BR._all) {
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
        // Flags are copied and reset under the lock. A bit set by another thread during this pass
        // is kept for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSpinner = null;
        java.lang.Boolean viewModelShowSpinnerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowErrorView = null;
        java.lang.Boolean viewModelShowErrorViewGetValue = null;
        androidx.lifecycle.LiveData<se.torlenor.android.common.bindingadapters.SlideDirection> viewModelSlidePaginationSpinner = null;
        se.torlenor.android.common.bindingadapters.SlideDirection viewModelSlidePaginationSpinnerGetValue = null;
        se.torlenor.android.v2.resultlist.forsale.ForSaleListViewModel viewModel = mViewModel;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelGetRefreshListener = null;

        // Runs when showSpinner (0x1), the model (0x40) or everything (0x80) is dirty. Example:
        // after setViewModel, dirtyFlags is 0x40, and 0x40 & 0xc1 = 0x40, which is not zero, so
        // the spinner state is read again.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSpinner
                    viewModelShowSpinner = viewModel.getShowSpinner();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or removes it
                // when that is null. A replaced model's old LiveData then stops marking this
                // binding dirty.
                updateLiveDataRegistration(0, viewModelShowSpinner);


                if (viewModelShowSpinner != null) {
                    // read viewModel.showSpinner.getValue()
                    viewModelShowSpinnerGetValue = viewModelShowSpinner.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSpinner.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpinnerGetValue);
        }
        // safeUnbox below turns a missing model or a null value into false. With no model, the
        // swipe container therefore shows as not refreshing and the progress bar as hidden.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(3, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
        }
        // The error flag stays a boxed Boolean and is passed on as it is, including null, to
        // setHasError.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showErrorView
                    viewModelShowErrorView = viewModel.getShowErrorView();
                }
                updateLiveDataRegistration(4, viewModelShowErrorView);


                if (viewModelShowErrorView != null) {
                    // read viewModel.showErrorView.getValue()
                    viewModelShowErrorViewGetValue = viewModelShowErrorView.getValue();
                }
        }
        // The slide direction stays null when there is no model or no value, and it is passed on
        // unchanged.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.slidePaginationSpinner
                    viewModelSlidePaginationSpinner = viewModel.getSlidePaginationSpinner();
                }
                updateLiveDataRegistration(5, viewModelSlidePaginationSpinner);


                if (viewModelSlidePaginationSpinner != null) {
                    // read viewModel.slidePaginationSpinner.getValue()
                    viewModelSlidePaginationSpinnerGetValue = viewModelSlidePaginationSpinner.getValue();
                }
        }
        // The refresh listener comes from a plain getter that is not observed. It is read again
        // only when the model changes or on a full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRefreshListener()
                    viewModelGetRefreshListener = viewModel.getRefreshListener();
                }
        }




        // One-time setup, run only after invalidateAll: the three click callbacks, item spacing
        // from the list_item_padding dimension, and a layout manager whose column count comes from
        // the property_list_tablet_columns integer resource.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonChangeToMap.setOnClickListener(mCallback2);
            this.buttonListSaveSearch.setOnClickListener(mCallback3);
            this.buttonSort.setOnClickListener(mCallback1);
            se.torlenor.android.common.property.list.PropertyListItemDecorationKt.setPropertyListItemDecoration(this.recyclerView, this.recyclerView.getResources().getDimension(se.torlenor.android.R.dimen.list_item_padding));
            se.torlenor.android.v2.resultlist.recyclerview.ResultListLayoutManagerKt.setResultListLayoutManager(this.recyclerView, this.recyclerView.getResources().getInteger(se.torlenor.android.R.integer.property_list_tablet_columns));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.errorView.setHasError(viewModelShowErrorViewGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Shows or hides the progress bar from the unboxed showSpinner value.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.loader, androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Applies the slide direction to the root view of the included page loader.
            se.torlenor.android.common.bindingadapters.ViewBindingAdaptersKt.setSlide(this.pageLoader.getRoot(), viewModelSlidePaginationSpinnerGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Sets the listener the swipe container calls when the user pulls to refresh.
            se.torlenor.android.common.bindingadapters.SwipeRefreshLayoutBindingAdaptersKt.setOnRefreshListener(this.swipeRefreshContainer, viewModelGetRefreshListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Sets the swipe container's refreshing indicator from the unboxed refreshing value.
            se.torlenor.android.common.bindingadapters.SwipeRefreshLayoutBindingAdaptersKt.setRefreshing(this.swipeRefreshContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue);
        }
        // The included bindings run after this one has pushed its own values.
        executeBindingsOn(pageLoader);
        executeBindingsOn(errorView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed when the matching mCallback was created. Each case copies
        // mViewModel into a local once, so a concurrent setViewModel cannot change it between the
        // null check and the call. Clicks made before a model is set do nothing.
        switch(sourceId) {
                case 2: {
                    // localize variables for thread safety
                    // viewModel
                    se.torlenor.android.v2.resultlist.forsale.ForSaleListViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.changeToMap();
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    // viewModel
                    se.torlenor.android.v2.resultlist.forsale.ForSaleListViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.openSavedSearch();
                    }
                    break;
                }
                case 1: {
                    // localize variables for thread safety
                    // viewModel
                    se.torlenor.android.v2.resultlist.forsale.ForSaleListViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.openSortDropDownList();
                    }
                    break;
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSpinner
        flag 1 (0x2L): pageLoader
        flag 2 (0x4L): errorView
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): viewModel.showErrorView
        flag 5 (0x20L): viewModel.slidePaginationSpinner
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
