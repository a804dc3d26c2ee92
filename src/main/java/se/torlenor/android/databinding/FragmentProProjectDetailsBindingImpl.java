/*
 * Drives the pro project details screen from a ProProjectDetailsViewModel. Five LiveData values
 * (isLoading, isError, showingDate, calloutAvailable and isSuccess) set the visibility of the
 * loading bar, error view, callout, content and sticky bar, and feed the callout's date and the
 * error view's state. The constructor maps views and two included layouts, registers those
 * includes as child bindings, creates click callbacks and invalidates everything. Each LiveData
 * change sets its own bit in mDirtyFlags. executeBindings takes a snapshot of those bits, reads
 * again and reapplies only the groups whose mask matches, then runs the child bindings.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentProProjectDetailsBindingImpl extends FragmentProProjectDetailsBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the binding-array length. The appbar layout is included inside slot 0 (the root)
        // and stored at slot 6; error_view is included inside slot 1 (contentContainer) and stored
        // at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {6},
            new int[] {se.torlenor.android.R.layout.appbar});
        sIncludes.setIncludes(1, 
            new String[] {"error_view"},
            new int[] {7},
            new int[] {se.torlenor.android.R.layout.error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two containers are found by id into slots 8 and 9; the remaining slots are found by
        // tag.
        sViewsWithIds.put(R.id.toolbar_fragment_container, 8);
        sViewsWithIds.put(R.id.fragments_container, 9);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    // listeners
    public final android.view.View.OnClickListener retryClickListener;
    public final android.view.View.OnClickListener calloutClickListener;

    public FragmentProProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentProProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 7 local fields. Ids 0, 1, 4, 5 and 6 are isLoading, isError, showingDate,
        // calloutAvailable and isSuccess, and ids 2 and 3 are the included appBarLayout and
        // errorView, matching onFieldChange.
        super(bindingComponent, root, 7
            , (se.torlenor.android.databinding.AppbarBinding) bindings[6]
            , (se.torlenor.android.v2.sections.callout.CalloutView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Registering the included bindings as contained ties them to this binding, so a rebind
        // that a child requests goes through this binding.
        setContainedBinding(this.appBarLayout);
        this.calloutView.setTag(null);
        this.content.setTag(null);
        setContainedBinding(this.errorView);
        this.loading.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentContainer.setTag(null);
        // Unlike the other views, the sticky bar fragment container keeps a tag, taken from a
        // string resource instead of null.
        this.stickyBarFragment.setTag(stickyBarFragment.getResources().getString(R.string.project_fragment_sticky_bar_tag));
        setRootTag(root);
        // listeners
        retryClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        calloutClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x200, which every mask in executeBindings includes.
                // It also invalidates both included bindings, so the whole tree rebinds.
                mDirtyFlags = 0x200L;
        }
        appBarLayout.invalidateAll();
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
        // A pending change in either included binding also counts, so a caller checking for
        // pending work sees the children's work too.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 goes to the menu view model and 95 to the page view model; any other id returns
        // false.
        if (50 == variableId) {
            setMenuViewModel((se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel) variable);
        }
        else if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.pages.project.hbp.ProProjectDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same lifecycle owner, so their LiveData observation
        // follows it.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    public void setMenuViewModel(@Nullable se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel MenuViewModel) {
        this.mMenuViewModel = MenuViewModel;
    }

    public void setViewModel(@Nullable se.torlenor.android.v2.pages.project.hbp.ProProjectDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every group mask (0x301, 0x302, 0x310, 0x320, 0x340), so a new view
            // model makes executeBindings read all five LiveData values again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 4, 5 and 6 match the updateLiveDataRegistration calls in
        // executeBindings, and ids 2 and 3 are the included bindings. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAppBarLayout((se.torlenor.android.databinding.AppbarBinding) object, fieldId);
            case 3 :
                return onChangeErrorView((se.torlenor.android.common.ui.databinding.ErrorViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelShowingDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCalloutAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets its one bit only for fieldId 0, the change of the whole object,
     * and returns whether it handled the event.
     */
    public final boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppBarLayout(se.torlenor.android.databinding.AppbarBinding AppBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorView(se.torlenor.android.common.ui.databinding.ErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowingDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelShowingDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCalloutAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCalloutAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps changes that arrive
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.v2.pages.project.hbp.ProProjectDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelShowingDateGetValue = null;
        java.lang.Boolean viewModelIsErrorGetValue = null;
        boolean viewModelIsErrorSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShowingDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCalloutAvailable = null;
        boolean viewModelCalloutAvailableGetValue = false;
        boolean viewModelIsSuccessGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSuccess = null;

        // 0x373 is the union of the five group masks below: 0x301 | 0x302 | 0x310 | 0x320 | 0x340
        // = 0x373.
        if ((dirtyFlags & 0x373L) != 0) {


            // Each group mask is one LiveData bit plus 0x100 and 0x200. For example, if only
            // isLoading changed, dirtyFlags is 0x1, so only this group and the loading bar's
            // setVisible call run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Re-registering field 0 with the current LiveData, or with null, replaces the
                    // old observation when the view model has changed.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = safeUnbox(viewModelIsLoading.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isError
                        viewModelIsError = viewModel.isError();
                    }
                    updateLiveDataRegistration(1, viewModelIsError);


                    // isError keeps the boxed value for setHasError, which can receive null, and a
                    // separate unboxed copy, false for null, for the visibility call.
                    if (viewModelIsError != null) {
                        // read viewModel.isError.getValue()
                        viewModelIsErrorGetValue = viewModelIsError.getValue();
                    }
                    viewModelIsErrorSafeUnbox = safeUnbox(viewModelIsErrorGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showingDate
                        viewModelShowingDate = viewModel.getShowingDate();
                    }
                    updateLiveDataRegistration(4, viewModelShowingDate);


                    // showingDate stays a String and is null when the view model, the LiveData or
                    // its value is missing.
                    if (viewModelShowingDate != null) {
                        // read viewModel.showingDate.getValue()
                        viewModelShowingDateGetValue = viewModelShowingDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calloutAvailable
                        viewModelCalloutAvailable = viewModel.isCalloutAvailable();
                    }
                    updateLiveDataRegistration(5, viewModelCalloutAvailable);


                    if (viewModelCalloutAvailable != null) {
                        // read viewModel.calloutAvailable.getValue()
                        viewModelCalloutAvailableGetValue = safeUnbox(viewModelCalloutAvailable.getValue());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSuccess
                        viewModelIsSuccess = viewModel.isSuccess();
                    }
                    updateLiveDataRegistration(6, viewModelIsSuccess);


                    if (viewModelIsSuccess != null) {
                        // read viewModel.isSuccess.getValue()
                        viewModelIsSuccessGetValue = safeUnbox(viewModelIsSuccess.getValue());
                    }
            }
        }
        // Click listeners are set only on a full rebind. The error view receives its listener
        // through the included binding's setter.
        if ((dirtyFlags & 0x200L) != 0) {

            this.calloutView.setOnClickListener(calloutClickListener);
            this.errorView.setListener(retryClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            se.torlenor.android.v2.PropertyDetailsViewBindingAdaptersKt.setNextShowing(this.calloutView, viewModelShowingDateGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // A null calloutAvailable value reaches setVisible as false.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.calloutView, viewModelCalloutAvailableGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // content and the sticky bar fragment get the same isSuccess value, so they always
            // change together.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.content, viewModelIsSuccessGetValue);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.stickyBarFragment, viewModelIsSuccessGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.errorView.setHasError(viewModelIsErrorGetValue);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.errorView.getRoot(), viewModelIsErrorSafeUnbox);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.loading, viewModelIsLoadingGetValue);
        }
        // The included bindings run after this binding's own updates, so they pick up the listener
        // and error value just set on errorView.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(errorView);
    }
    /**
     * With no view model set, a click does nothing. Otherwise source 2 calls retry and source 1
     * calls onCalloutClicked on the view model current at click time.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 2: {
                se.torlenor.android.v2.pages.project.hbp.ProProjectDetailsViewModel viewModel2 = mViewModel;
                boolean viewModel2NotNull = false;


                viewModel2NotNull = (viewModel2) != (null);
                if (viewModel2NotNull) {




                    viewModel2.retry();
                }
                break;
            }
            case 1: {
                se.torlenor.android.v2.pages.project.hbp.ProProjectDetailsViewModel viewModel1 = mViewModel;
                boolean viewModel1NotNull = false;


                viewModel1NotNull = (viewModel1) != (null);
                if (viewModel1NotNull) {




                    viewModel1.onCalloutClicked();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 isLoading, 0x2 isError, 0x4 appBarLayout, 0x8 errorView, 0x10 showingDate,
    // 0x20 calloutAvailable, 0x40 isSuccess, 0x100 viewModel, 0x200 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
