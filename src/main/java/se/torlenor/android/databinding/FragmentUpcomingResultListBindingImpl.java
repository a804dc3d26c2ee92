/*
 * Binds UpcomingListViewModel state to the upcoming result list screen: the error view, the
 * loading spinner, the pagination loader slide, the swipe-to-refresh state and listener, and the
 * map button click. Changes are tracked as bits in mDirtyFlags. setViewModel, invalidateAll and
 * the LiveData observers routed through onFieldChange set bits and request a rebind.
 * executeBindings later takes and clears the bits, re-reads only the model properties whose bits
 * are set, and pushes them to the views through binding adapters. The included pageLoader and
 * errorView bindings are invalidated, rebound and given the lifecycle owner along with this one.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import se.torlenor.android.R;
import se.torlenor.android.common.property.list.PropertyListItemDecorationKt;
import se.torlenor.android.generated.callback.OnClickListener;
import se.torlenor.android.v2.resultlist.recyclerview.ResultListLayoutManagerKt;

public class FragmentUpcomingResultListBindingImpl extends FragmentUpcomingResultListBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots: 0 root, 1 map button, 2 swipe container, 3 recycler view, 4 loader, 5
        // and 6 the page_loader and error_view includes placed inside slot 0, and 7 the toolbar,
        // found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"page_loader", "error_view"},
            new int[] {5, 6},
            new int[] {R.layout.page_loader, R.layout.error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contextual_toolbar, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Walks root with the include and id tables to fill the eight-slot array, then hands it to the
     * other constructor.
     */
    public FragmentUpcomingResultListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentUpcomingResultListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the count of observed local fields, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (se.torlenor.android.databinding.PageLoaderBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Clears the tag mapBindings used to find this view; the same is done for the other tagged
        // views below.
        this.buttonChangeToMap.setTag(null);
        // Links the included binding to this one as a contained child.
        setContainedBinding(this.errorView);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pageLoader);
        this.recyclerView.setTag(null);
        this.swipeRefreshContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after every field and the click callback exist, so the first pass can wire them
        // all; it replaces the all-ones initial value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings contains 0x80, so
                // this bit alone selects every branch, including the one-time setup.
                mDirtyFlags = 0x80L;
        }
        pageLoader.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if either included binding
        // reports pending work.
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
        boolean variableSet = true;
        // 95 is the id for viewModel, the same id passed to notifyPropertyChanged in setViewModel;
        // any other id is reported as not set.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.resultlist.upcoming.UpcomingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.resultlist.upcoming.UpcomingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every model mask (0xc1, 0xc2, 0xc4, 0xc0, 0xe0), so a new model
            // re-reads all properties and re-registers their LiveData observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        pageLoader.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id maps to one handler that sets one dirty bit and returns true so the base class
        // schedules a rebind; ids 0, 1, 2 and 5 are the LiveData slots registered in
        // executeBindings, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowErrorView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowSpinner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSlidePaginationSpinner((androidx.lifecycle.MutableLiveData<se.torlenor.android.common.bindingadapters.SlideDirection>) object, fieldId);
            case 3 :
                return onChangePageLoader((se.torlenor.android.databinding.PageLoaderBinding) object, fieldId);
            case 4 :
                return onChangeErrorView((se.torlenor.android.common.ui.databinding.ErrorViewBinding) object, fieldId);
            case 5 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowErrorView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 for showErrorView; other field ids leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowSpinner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSpinner, int fieldId) {
        // Same pattern, setting bit 0x2 for showSpinner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSlidePaginationSpinner(androidx.lifecycle.MutableLiveData<se.torlenor.android.common.bindingadapters.SlideDirection> ViewModelSlidePaginationSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageLoader(se.torlenor.android.databinding.PageLoaderBinding PageLoader, int fieldId) {
        // None of the masks in executeBindings includes 0x8 or the errorView bit 0x10, so these
        // bits re-read no model property, though they keep hasPendingBindings true until the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorView(se.torlenor.android.common.ui.databinding.ErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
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
        // Takes and clears the flags under the lock, so bits set by changes that arrive during
        // this pass stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowErrorViewGetValue = null;
        java.lang.Boolean viewModelShowSpinnerGetValue = null;
        se.torlenor.android.common.bindingadapters.SlideDirection viewModelSlidePaginationSpinnerGetValue = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        boolean viewModelShowSpinnerGetValueBoolean = false;
        LiveData<java.lang.Boolean> viewModelShowErrorView = null;
        boolean viewModelRefreshingGetValueBoolean = false;
        LiveData<java.lang.Boolean> viewModelShowSpinner = null;
        LiveData<se.torlenor.android.common.bindingadapters.SlideDirection> viewModelSlidePaginationSpinner = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        // Reads the model once into a local, so the whole pass uses the same instance even if
        // setViewModel runs meanwhile.
        se.torlenor.android.v2.resultlist.upcoming.UpcomingListViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelRefreshing = null;

        // 0xe7 is the union of the model masks below. Example: only showSpinner changed, so flags
        // are 0x2; 0x2 & 0xe7 is nonzero, and of the inner masks only 0xc2 matches, so just
        // showSpinner is re-read.
        if ((dirtyFlags & 0xe7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.showErrorView
                    viewModelShowErrorView = (viewModel != null) ? viewModel.getShowErrorView() : null;
                    // Moves observer slot 0 onto the current LiveData and drops any previous one,
                    // so later value changes come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelShowErrorView);


                    // read viewModel.showErrorView.getValue()
                    viewModelShowErrorViewGetValue = (viewModelShowErrorView != null) ? viewModelShowErrorView.getValue() : null;
            }
            // safeUnbox turns a null model, LiveData or value into false, so setVisible gets false
            // until showSpinner holds true; refreshing below is handled the same way.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.showSpinner
                    viewModelShowSpinner = (viewModel != null) ? viewModel.getShowSpinner() : null;
                    updateLiveDataRegistration(1, viewModelShowSpinner);


                    // read viewModel.showSpinner.getValue()
                    viewModelShowSpinnerGetValue = (viewModelShowSpinner != null) ? viewModelShowSpinner.getValue() : null;
                    // read safeUnbox(viewModel.showSpinner.getValue())
                    viewModelShowSpinnerGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpinnerGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.slidePaginationSpinner
                    viewModelSlidePaginationSpinner = (viewModel != null) ? viewModel.getSlidePaginationSpinner() : null;
                    updateLiveDataRegistration(2, viewModelSlidePaginationSpinner);


                    // read viewModel.slidePaginationSpinner.getValue()
                    viewModelSlidePaginationSpinnerGetValue = (viewModelSlidePaginationSpinner != null) ? viewModelSlidePaginationSpinner.getValue() : null;
            }
            // The refresh listener comes from a plain getter, not LiveData, so only a new model or
            // a full invalidate re-reads it.
            if ((dirtyFlags & 0xc0L) != 0) {



                    // read viewModel != null ? viewModel.getRefreshListener : null
                    viewModelRefreshListener = (viewModel != null) ? viewModel.getRefreshListener() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.refreshing
                    viewModelRefreshing = (viewModel != null) ? viewModel.getRefreshing() : null;
                    updateLiveDataRegistration(5, viewModelRefreshing);


                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = (viewModelRefreshing != null) ? viewModelRefreshing.getValue() : null;
                    // read safeUnbox(viewModel.refreshing.getValue())
                    viewModelRefreshingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
        }
        // One-time setup on the first pass or after invalidateAll: the map button click, list item
        // padding decoration, and a layout manager given the tablet column count from resources.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonChangeToMap.setOnClickListener(mCallback1);
            PropertyListItemDecorationKt.setPropertyListItemDecoration(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.list_item_padding));
            ResultListLayoutManagerKt.setResultListLayoutManager(this.recyclerView, this.recyclerView.getResources().getInteger(R.integer.property_list_tablet_columns));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the boxed value on unchanged, so setHasError can receive null.
            this.errorView.setHasError(viewModelShowErrorViewGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.loader, viewModelShowSpinnerGetValueBoolean);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The slide direction may be null and goes unchanged to setSlide on the included
            // loader's root view.
            se.torlenor.android.common.bindingadapters.ViewBindingAdaptersKt.setSlide(this.pageLoader.getRoot(), viewModelSlidePaginationSpinnerGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            se.torlenor.android.common.bindingadapters.SwipeRefreshLayoutBindingAdaptersKt.setOnRefreshListener(this.swipeRefreshContainer, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            se.torlenor.android.common.bindingadapters.SwipeRefreshLayoutBindingAdaptersKt.setRefreshing(this.swipeRefreshContainer, viewModelRefreshingGetValueBoolean);
        }
        executeBindingsOn(pageLoader);
        executeBindingsOn(errorView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.torlenor.android.v2.resultlist.upcoming.UpcomingListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click is skipped when no model is set; sourceId is not checked because mCallback1,
        // created with id 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.changeToMap();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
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
