/*
 * Drives the broker profile screen's visibility from three Boolean LiveData values of the view
 * model. Loading shows the progress bar, success shows the scrolling content, and error shows the
 * included error view and passes it the error flag. Each LiveData change sets one dirty bit
 * through onFieldChange, and executeBindings rereads only the matching values, while setViewModel
 * and invalidateAll set higher bits that reread all three. The included error view shares this
 * binding's lifecycle owner, invalidation and pending state, and its retry click returns through
 * _internalCallbackOnClick to the view model.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBrokerProfileBindingImpl extends ActivityBrokerProfileBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total. The ConstraintLayout in slot 1 contains the included
        // error_view, whose binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"error_view"},
            new int[] {4},
            new int[] {se.torlenor.android.R.layout.error_view});
        // The app bar, toolbar and fragment container are located by id into slots 5 to 7. Slots 2
        // and 3 hold the content and progress views, which receive visibility.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.appbar, 5);
        sViewsWithIds.put(se.torlenor.android.R.id.broker_profile_toolbar, 6);
        sViewsWithIds.put(se.torlenor.android.R.id.fragments_container, 7);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The ConstraintLayout has no field in the base class and is held only here, as the parent of
     * the error view include.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBrokerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the tree into an 8-slot array, which must match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBrokerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: 0 isLoading, 1 isError, 2 the error view binding, 3 isSuccess.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.content.setTag(null);
        // Links the error view binding to this one. It is then driven explicitly by invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindingsOn.
        setContainedBinding(this.errorView);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is included in every mask tested in executeBindings. A full invalidate
                // therefore rereads all three flags and also installs the retry listener, which
                // only this bit does.
                mDirtyFlags = 0x20L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or the error view binding has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is handled. Other ids return false without touching the binding.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.brokerprofile.BrokerProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.brokerprofile.BrokerProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the loading, error and success masks, so a new model causes all three
            // LiveData slots to be reread and re-registered against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the error view's LiveData observations follow the same
        // lifecycle.
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index is mapped to a dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorView((se.torlenor.android.common.ui.databinding.ErrorViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x1 reruns only the 0x31 block and the progress bar visibility.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        // Bit 0x2 reruns only the error block, which updates both the error flag and the error
        // view's visibility.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorView(se.torlenor.android.common.ui.databinding.ErrorViewBinding ErrorView, int fieldId) {
        // No block in executeBindings tests bit 0x4. It only keeps hasPendingBindings true until
        // the next pass, and the error view is refreshed by executeBindingsOn.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSuccess, int fieldId) {
        // Bit 0x8 reruns only the success block and the content visibility.
        if (fieldId == se.torlenor.android.BR._all) {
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
        // Copies and clears the mask under the lock, so changes that arrive mid-pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsError = null;
        boolean viewModelIsLoadingGetSafeUnboxViewModelIsLoadingValue = false;
        java.lang.Boolean viewModelIsSuccess = null;
        // mViewModel is read once, so every read in this pass uses the same model.
        se.torlenor.android.v2.brokerprofile.BrokerProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSuccess1 = null;
        boolean viewModelIsSuccessGetSafeUnboxViewModelIsSuccessValue = false;
        boolean viewModelIsErrorGetSafeUnboxViewModelIsErrorValue = false;

        // 0x3b is the union of the value masks: 0x1, 0x2 and 0x8 for the LiveData slots, 0x10 for
        // a new model and 0x20 for a full invalidate.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // The registration is refreshed each time, so after a model swap slot 0 tracks
                    // the new model's isLoading. When there is no model, null is passed.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read ViewModel.isLoading().getValue()
                        viewModelIsLoadingGet = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoading().getValue())
                    viewModelIsLoadingGetSafeUnboxViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isError()
                        viewModelIsError1 = viewModel.isError();
                    }
                    updateLiveDataRegistration(1, viewModelIsError1);


                    if (viewModelIsError1 != null) {
                        // read ViewModel.isError().getValue()
                        viewModelIsError = viewModelIsError1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isError().getValue())
                    viewModelIsErrorGetSafeUnboxViewModelIsErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsError);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSuccess()
                        viewModelIsSuccess1 = viewModel.isSuccess();
                    }
                    updateLiveDataRegistration(3, viewModelIsSuccess1);


                    if (viewModelIsSuccess1 != null) {
                        // read ViewModel.isSuccess().getValue()
                        viewModelIsSuccess = viewModelIsSuccess1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSuccess().getValue())
                    viewModelIsSuccessGetSafeUnboxViewModelIsSuccessValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuccess);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.content, viewModelIsSuccessGetSafeUnboxViewModelIsSuccessValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both the error flag and the error view's visibility come from the same isError read.
            this.errorView.setHasError(viewModelIsError);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.errorView.getRoot(), viewModelIsErrorGetSafeUnboxViewModelIsErrorValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The retry listener is installed only on a full invalidate. It reads mViewModel when
            // clicked, so a model swap does not need it reinstalled.
            this.errorView.setListener(mCallback5);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.loading, viewModelIsLoadingGetSafeUnboxViewModelIsLoadingValue);
        }
        // The error view's own bindings run last in the same pass, after its flag and listener
        // have been set above.
        executeBindingsOn(errorView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel
        se.torlenor.android.v2.brokerprofile.BrokerProfileViewModel viewModel = mViewModel;



        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click is ignored while no view model is set, and sourceId is not consulted because
        // only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.retry();
        }
    }

}
