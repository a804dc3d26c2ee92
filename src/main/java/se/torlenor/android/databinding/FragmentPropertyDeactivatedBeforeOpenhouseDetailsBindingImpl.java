/*
 * Connects a fragment layout to a view model whose three LiveData<Boolean> values decide which of
 * the loading bar, the error view and the scrolling content is visible. Clicks on the error view
 * go to the model's retry(). Setters and change handlers only set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, reads only the values whose bits are set,
 * re-points the LiveData observers and applies visibility. The included appbar and error_view
 * bindings are invalidated, given the lifecycle owner and rebound together with this one.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentPropertyDeactivatedBeforeOpenhouseDetailsBindingImpl extends FragmentPropertyDeactivatedBeforeOpenhouseDetailsBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the 8 slots of the bindings array. Slot 0 (the root) hosts the appbar
        // include at slot 4, and slot 1 hosts the error_view include at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {4},
            new int[] {R.layout.appbar});
        sIncludes.setIncludes(1, 
            new String[] {"error_view"},
            new int[] {5},
            new int[] {R.layout.error_view});
        // Views that have only an id and no binding expression get slots 6 and 7. They are handed
        // to the superclass as fields but are never updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragments_container, 6);
        sViewsWithIds.put(R.id.toolbar_fragment_container, 7);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * There is one click listener with source id 1, created once in the constructor and attached
     * to the error view only on a full invalidation.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentPropertyDeactivatedBeforeOpenhouseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-element array. Tagged views land in
        // slots 0 to 3, includes in 4 and 5, and id-only views in 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyDeactivatedBeforeOpenhouseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching localFieldId 0 to 4 in
        // onFieldChange. Each cast must agree with the slot that mapBindings filled.
        super(bindingComponent, root, 5
            , (se.torlenor.android.databinding.AppbarBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        setContainedBinding(this.appBarLayout);
        // Clearing the tags that mapBindings used to find views keeps them from being mistaken for
        // binding tags later.
        this.content.setTag(null);
        setContainedBinding(this.errorView);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and mCallback1 exist, so the first executeBindings can
        // touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones initial value with 0x40.
                // Because 0x40 is contained in 0x61, 0x62 and 0x70, this single bit still makes
                // executeBindings read all three LiveData values and attach the listener.
                mDirtyFlags = 0x40L;
        }
        // Invalidation cascades so the included layouts also rebind on the next pass.
        appBarLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are written under this lock by setters and LiveData callbacks, so they are
        // read under it too. Pending work in either include also counts.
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
        // 95 is the variable id that setViewModel also reports through notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.pages.deactivatedbeforeopenhouse.PropertyDeactivatedBeforeOpenHouseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.pages.deactivatedbeforeopenhouse.PropertyDeactivatedBeforeOpenHouseDetailsViewModel viewModel) {
        // Bit 0x20 is part of every read mask (0x61, 0x62, 0x70), so a new or null model makes all
        // three LiveData values be read again and re-registered.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so LiveData observed inside the includes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 1 and 4 match the slot indices passed to updateLiveDataRegistration for
        // loading, error and success. An unknown id returns false, so nothing is marked dirty.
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
        // A fieldId of 0 means the observed object itself changed. Only then is the bit set, and
        // true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelV2IserrorObject, int fieldId) {
        // The error bit 0x2 later selects the 0x62 group in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppBarLayout(se.torlenor.android.databinding.AppbarBinding AppBarLayout, int fieldId) {
        // Sets bit 0x4. No read mask in executeBindings includes it, so the bit only counts toward
        // hasPendingBindings until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorView(se.torlenor.android.common.ui.databinding.ErrorViewBinding ErrorView, int fieldId) {
        // Sets bit 0x8. Like 0x4, it selects none of the value groups.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelV2IssuccessObject, int fieldId) {
        // The success bit 0x10 selects the 0x70 group, which drives content visibility.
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local read keeps a concurrent setViewModel from switching models halfway through the
        // pass.
        se.torlenor.android.v2.pages.deactivatedbeforeopenhouse.PropertyDeactivatedBeforeOpenHouseDetailsViewModel viewModel = mViewModel;
        boolean viewModelV2IsloadingGetValueSafeUnbox;
        boolean viewModelV2IserrorGetValueSafeUnbox;
        java.lang.Boolean viewModelIsErrorJavaLangBooleanNull;
        boolean viewModelV2IssuccessGetValueSafeUnbox;

        // 0x73 is the union of the three group masks 0x61, 0x62 and 0x70. If only 0x4 or 0x8 is
        // set, nothing is read and every visibility stays untouched.
        if ((dirtyFlags & 0x73L) != 0) {
            // 0x61 is the loading bit 0x1 plus the model bit 0x20 plus the invalidate bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelV2Isloading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelV2Isloading = viewModel.isLoading();
                }
                // This re-points observer slot 0 to the current LiveData. With a null model it
                // receives null, which stops observing the previous one.
                updateLiveDataRegistration(0, viewModelV2Isloading);
                java.lang.Boolean viewModelV2IsloadingGetValue = null;
                if (viewModelV2Isloading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelV2IsloadingGetValue = viewModelV2Isloading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // hides the loading bar.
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
                // The boxed error value is kept alongside the unboxed one because setHasError
                // takes a Boolean that may be null.
                updateLiveDataRegistration(1, viewModelV2Iserror);
                if (viewModelV2Iserror != null) {
                    // read viewModel.isError.getValue()
                    viewModelIsErrorJavaLangBooleanNull = viewModelV2Iserror.getValue();
                } else {
                    viewModelIsErrorJavaLangBooleanNull = null;
                }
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
                // Slot 4 is paired with case 4 in onFieldChange, so a success change sets bit
                // 0x10.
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
            // All values fall back to false or null here. They are only applied under masks that
            // also fell into the branch above, so these defaults never reach a view.
            viewModelV2IsloadingGetValueSafeUnbox = false;
            viewModelV2IssuccessGetValueSafeUnbox = false;
            viewModelIsErrorJavaLangBooleanNull = null;
            viewModelV2IserrorGetValueSafeUnbox = false;
        }
        // Example: if only 0x10 is dirty, just the success group is read and just the content
        // visibility changes. The loading and error views keep their state.
        if ((dirtyFlags & 0x70L) != 0) {
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.content, viewModelV2IssuccessGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The error view receives the possibly null boxed value, while visibility uses the
            // unboxed value, where null means hidden.
            this.errorView.setHasError(viewModelIsErrorJavaLangBooleanNull);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.errorView.getRoot(), viewModelV2IserrorGetValueSafeUnbox);
        }
        // The listener never changes, so it is set only on a full invalidation (bit 0x40).
        if ((dirtyFlags & 0x40L) != 0) {
            this.errorView.setListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.loading, viewModelV2IsloadingGetValueSafeUnbox);
        }
        // Included bindings run their own pending work after this layout's values are applied.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(errorView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize the view model for thread safety
        se.torlenor.android.v2.pages.deactivatedbeforeopenhouse.PropertyDeactivatedBeforeOpenHouseDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any model is set, or after it is cleared, does nothing. sourceId is not
        // checked, since only callback 1 exists.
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
