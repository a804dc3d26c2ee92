/*
 * Shows one of three states of a PropertySoldDetailsViewModel: the content scroll view, the
 * progress bar and the error view each follow their own LiveData<Boolean> (isSuccess, isLoading
 * and isError). A new model or a LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the bits under the lock, re-reads only the LiveData those bits touch,
 * updates the matching views, and then runs the pending bindings of the included app bar and error
 * view. A click on the error view's listener ends in retry on the model. The bits are 0x1 loading,
 * 0x2 error, 0x4 app bar, 0x8 error view, 0x10 success, 0x20 model and 0x40 full invalidation.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPropertySoldDetailsBindingImpl extends FragmentPropertySoldDetailsBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes sit under the view in slot 0: the appbar and error_view layouts are bound
        // into slots 3 and 4, which the constructor casts to AppbarBinding and ErrorViewBinding.
        // The 6 is the slot count, matching mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"appbar", "error_view"},
            new int[] {3, 4},
            new int[] {se.torlenor.android.R.layout.appbar,
                se.torlenor.android.R.layout.error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // fragments_container has no binding expression and is found by id into slot 5.
        sViewsWithIds.put(se.torlenor.android.R.id.fragments_container, 5);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x40. It is only
     * touched inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentPropertySoldDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root CoordinatorLayout, 1 content, 2 loading, 3 and 4 the included
        // bindings, 5 the fragments container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPropertySoldDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local field slots: 0 isLoading, 1 isError and 4 isSuccess, with 2 and 3 answering for
        // the app bar and error view bindings in onFieldChange.
        super(bindingComponent, root, 5
            , (se.torlenor.android.databinding.AppbarBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            );
        // setContainedBinding links each included binding to this one as its containing binding.
        setContainedBinding(this.appBarLayout);
        this.content.setTag(null);
        setContainedBinding(this.errorView);
        this.loading.setTag(null);
        // The root is not a field of the base class, so it is kept here; its tag is cleared like
        // those of the tagged content and loading views.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists by the time the 0x40 branch passes
        // it to the error view.
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. 0x40 is in every mask
                // executeBindings tests (0x73, 0x61, 0x62, 0x70, 0x40), so all updates run. Both
                // included bindings are invalidated as well, so their views are rebound too.
                mDirtyFlags = 0x40L;
        }
        appBarLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding has work. The children are asked only
        // when this binding has none.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the id setViewModel reports through notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.pages.sold.PropertySoldDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable se.torlenor.android.v2.pages.sold.PropertySoldDetailsViewModel ViewModel) {
        // Bit 0x20 is in masks 0x61, 0x62 and 0x70, so a new model re-reads and re-registers all
        // three LiveData. The 0x40-only listener step does not rerun, but the click callback reads
        // mViewModel at click time and so reaches the new model anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 4 come from updateLiveDataRegistration in executeBindings; 2 and 3 are
        // the included bindings. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAppBarLayout((se.torlenor.android.databinding.AppbarBinding) object, fieldId);
            case 3 :
                return onChangeErrorView((se.torlenor.android.common.ui.databinding.ErrorViewBinding) object, fieldId);
            case 4 :
                return onChangeSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own bit only for fieldId 0 and returns true so a rebind
     * follows; any other field id is ignored.
     */
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x8 are not part of any mask in executeBindings; they only keep
     * hasPendingBindings true until the next pass clears them.
     */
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
    public final boolean onChangeSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock means a change arriving during the view updates
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        se.torlenor.android.v2.pages.sold.PropertySoldDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingViewVisible = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean viewModelIsErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError = null;
        boolean viewModelIsSuccessGetValueViewVisible = false;
        boolean viewModelIsErrorGetValue1 = false;
        java.lang.Boolean viewModelIsSuccessGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSuccess = null;

        // 0x73 is the union of the three read masks below: 0x61, 0x62 and 0x70.
        if ((dirtyFlags & 0x73L) != 0) {


                // 0x61 is 0x40 | 0x20 | 0x1, so loading is re-read on a full invalidation, a new
                // model or a change to isLoading.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(0, viewModelIsLoading);


                        // A null model, LiveData or value leaves the Boolean null, and safeUnbox
                        // then yields false, so the progress bar gets false.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }
                    // read SafeUnbox.unbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                }
                // 0x62 is 0x40 | 0x20 | 0x2 for isError. Both the raw Boolean, which may be null,
                // and its unboxed form are kept for use below.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isError
                            viewModelIsError = viewModel.isError();
                        }
                        updateLiveDataRegistration(1, viewModelIsError);


                        if (viewModelIsError != null) {
                            // read viewModel.isError.getValue()
                            viewModelIsErrorGetValue = viewModelIsError.getValue();
                        }
                    // read SafeUnbox.unbox(viewModel.isError.getValue())
                    viewModelIsErrorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorGetValue);
                }
                // 0x70 is 0x40 | 0x20 | 0x10 for isSuccess, registered in slot 4 because slots 2
                // and 3 belong to the included bindings.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSuccess
                            viewModelIsSuccess = viewModel.isSuccess();
                        }
                        updateLiveDataRegistration(4, viewModelIsSuccess);


                        if (viewModelIsSuccess != null) {
                            // read viewModel.isSuccess.getValue()
                            viewModelIsSuccessGetValue = viewModelIsSuccess.getValue();
                        }
                    // read SafeUnbox.unbox(viewModel.isSuccess.getValue())
                    viewModelIsSuccessGetValueViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuccessGetValue);
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // content gets true only when isSuccess holds true; a missing model or a null value
            // gives false.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.content, viewModelIsSuccessGetValueViewVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The error view receives the raw value, which can be null, while its root's
            // visibility uses the unboxed value; for example, isError holding null gives
            // setHasError(null) and setVisible(false).
            this.errorView.setHasError(viewModelIsErrorGetValue);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.errorView.getRoot(), viewModelIsErrorGetValue1);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full invalidation, because the listener object never changes and
            // needs no resetting when the model or data change.
            this.errorView.setListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.loading, viewModelIsLoadingViewVisible);
        }
        // The included bindings run last, after this pass has given errorView its hasError value
        // and listener, so those reach its views in this pass rather than the next one.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBarLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorView);
    }
    // Retry button on the error view
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        se.torlenor.android.v2.pages.sold.PropertySoldDetailsViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so the most recently set model is used; with no model
        // the click does nothing. sourceId is not checked, since mCallback1 with id 1 is the only
        // callback this class creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.retry();
        }
    }
}
