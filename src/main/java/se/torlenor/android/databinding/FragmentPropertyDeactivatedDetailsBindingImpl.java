/*
 * Binds the deactivated-details fragment layout to a view model that exposes loading, error and
 * success LiveData<Boolean>. These toggle the progress bar, the error view and the content
 * container, and an error-view click calls retry() on the model. Changes only mark bits in
 * mDirtyFlags, and executeBindings consumes them in one pass, reads the affected values and
 * updates visibility. The appbar and error_view includes are invalidated, given the lifecycle
 * owner and executed along with this binding.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentPropertyDeactivatedDetailsBindingImpl extends FragmentPropertyDeactivatedDetailsBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. The root (slot 0) includes appbar at slot 4, and slot 1 includes
        // error_view at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {4},
            new int[] {R.layout.appbar});
        sIncludes.setIncludes(1, 
            new String[] {"error_view"},
            new int[] {5},
            new int[] {R.layout.error_view});
        // Here the scroll view content (slot 6) and the fragments container (slot 7) are id-only.
        // Visibility is applied to contentContainer in slot 2 instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.fragments_container, 7);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * This single listener with source id 1 is shared by every click from the error view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentPropertyDeactivatedDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight slots from the inflated tree using the include table and the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyDeactivatedDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches localFieldId 0 to 4. The cast order must follow the superclass
        // constructor's parameters: appbar, scroll view, coordinator, error view, container,
        // progress bar.
        super(bindingComponent, root, 5
            , (se.torlenor.android.databinding.AppbarBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            );
        setContainedBinding(this.appBarLayout);
        // Tags read by mapBindings are cleared once the views are captured.
        this.contentContainer.setTag(null);
        setContainedBinding(this.errorView);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Invalidation comes last so that executeBindings finds every field and the callback
        // already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 replaces the all-ones initial value. Each group mask (0x61, 0x62, 0x70)
                // contains 0x40, so the next pass reads every value and sets the listener.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so they refresh on the same frame.
        appBarLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are shared with the LiveData callbacks and setters, so they are checked under
        // the same lock. The included bindings' pending work counts as well.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted, the same id announced by setViewModel. Other ids return
        // false.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.pages.deactivated.PropertyDeactivatedDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.pages.deactivated.PropertyDeactivatedDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 lies in all three read masks, so changing the model re-reads and
            // re-observes loading, error and success.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so their LiveData observers start and stop with this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots given to updateLiveDataRegistration: 0 loading, 1 error,
        // 4 success. Any id outside 0 to 4 is ignored.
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
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelV2IsloadingObject, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks loading bit 0x1. The true
        // result lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelV2IserrorObject, int fieldId) {
        // Error changes set 0x2, which the 0x62 mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppBarLayout(se.torlenor.android.databinding.AppbarBinding AppBarLayout, int fieldId) {
        // Bit 0x4 is outside every read mask, so it only keeps hasPendingBindings true until the
        // next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorView(se.torlenor.android.common.ui.databinding.ErrorViewBinding ErrorView, int fieldId) {
        // Bit 0x8 is also outside the read masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelV2IssuccessObject, int fieldId) {
        // Success changes set 0x10, part of the 0x70 mask that drives the content container.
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
            // The flags are snapshotted and reset atomically, so bits set by a change during this
            // pass survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel keeps all reads in this pass on the same model.
        se.torlenor.android.v2.pages.deactivated.PropertyDeactivatedDetailsViewModel viewModel = mViewModel;
        boolean viewModelV2IsloadingGetValueSafeUnbox;
        boolean viewModelV2IserrorGetValueSafeUnbox;
        java.lang.Boolean viewModelIsErrorJavaLangBooleanNull;
        boolean viewModelV2IssuccessGetValueSafeUnbox;

        // 0x73 equals 0x61 | 0x62 | 0x70. When only the include bits 0x4 or 0x8 are dirty, the
        // value reads are skipped.
        if ((dirtyFlags & 0x73L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelV2Isloading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelV2Isloading = viewModel.isLoading();
                }
                // This re-targets observer slot 0. A null model passes null, which drops the old
                // observation.
                updateLiveDataRegistration(0, viewModelV2Isloading);
                java.lang.Boolean viewModelV2IsloadingGetValue = null;
                if (viewModelV2Isloading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelV2IsloadingGetValue = viewModelV2Isloading.getValue();
                }
                // A null value becomes false, so the progress bar hides when there is no model or
                // no value.
                viewModelV2IsloadingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelV2IsloadingGetValue);
            } else {
                viewModelV2IsloadingGetValueSafeUnbox = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelV2Iserror = null;
                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelV2Iserror = viewModel.isError();
                }
                // Slot 1 pairs with case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelV2Iserror);
                if (viewModelV2Iserror != null) {
                    // read viewModel.isError.getValue()
                    viewModelIsErrorJavaLangBooleanNull = viewModelV2Iserror.getValue();
                } else {
                    viewModelIsErrorJavaLangBooleanNull = null;
                }
                // The boxed value is kept for setHasError, and the unboxed one for visibility.
                viewModelV2IserrorGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorJavaLangBooleanNull);
            } else {
                viewModelIsErrorJavaLangBooleanNull = null;
                viewModelV2IserrorGetValueSafeUnbox = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelV2Issuccess = null;
                if (viewModel != null) {
                    // read viewModel.isSuccess
                    viewModelV2Issuccess = viewModel.isSuccess();
                }
                // Slot 4 pairs with case 4, so a success update sets bit 0x10.
                updateLiveDataRegistration(4, viewModelV2Issuccess);
                java.lang.Boolean viewModelV2IssuccessGetValue = null;
                if (viewModelV2Issuccess != null) {
                    // read viewModel.isSuccess.getValue()
                    viewModelV2IssuccessGetValue = viewModelV2Issuccess.getValue();
                }
                viewModelV2IssuccessGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelV2IssuccessGetValue);
            } else {
                viewModelV2IssuccessGetValueSafeUnbox = false;
            }
        } else {
            // These defaults only fill the variables and are never applied, because the apply
            // masks below are subsets of 0x73.
            viewModelV2IsloadingGetValueSafeUnbox = false;
            viewModelV2IssuccessGetValueSafeUnbox = false;
            viewModelIsErrorJavaLangBooleanNull = null;
            viewModelV2IserrorGetValueSafeUnbox = false;
        }
        // Example: an invalidateAll pass (0x40) matches this mask, so contentContainer is shown
        // only if isSuccess holds true.
        if ((dirtyFlags & 0x70L) != 0) {
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.contentContainer, viewModelV2IssuccessGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The error view gets the nullable Boolean, while its root is hidden when the value is
            // null or false.
            this.errorView.setHasError(viewModelIsErrorJavaLangBooleanNull);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.errorView.getRoot(), viewModelV2IserrorGetValueSafeUnbox);
        }
        // The fixed listener is attached only on the invalidate bit.
        if ((dirtyFlags & 0x40L) != 0) {
            this.errorView.setListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.loading, viewModelV2IsloadingGetValueSafeUnbox);
        }
        // The included bindings apply their own pending values after this binding has applied its
        // values.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(errorView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize the view model for thread safety
        se.torlenor.android.v2.pages.deactivated.PropertyDeactivatedDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a model the click is ignored. sourceId is not consulted, since only callback 1
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.retry();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isError
        flag 2 (0x4L): appBarLayout
        flag 3 (0x8L): errorView
        flag 4 (0x10L): viewModel.isSuccess
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
