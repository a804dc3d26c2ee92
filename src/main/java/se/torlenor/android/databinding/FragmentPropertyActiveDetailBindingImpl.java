/*
 * Drives the property active details screen from its view model using androidx data binding.
 * Construction splits the inflated layout into nine slots, registers the app bar and error view
 * bindings, creates one retry click listener, and marks everything dirty. View model replacement
 * and LiveData updates set bits in mDirtyFlags. executeBindings consumes those bits atomically,
 * reloads only the loading, error or success values whose bits are set, applies visibility, and
 * then rebinds the included bindings. Error view clicks route through _internalCallbackOnClick to
 * the view model's retry.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;

public class FragmentPropertyActiveDetailBindingImpl extends FragmentPropertyActiveDetailBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has nine entries, matching the constructor casts: 0 CoordinatorLayout, 1
        // ConstraintLayout, 2 content, 3 loading, 4 sticky bar fragment, 5 app bar binding
        // included inside slot 0, 6 error view binding included inside slot 1, and 7 and 8 two
        // containers found by resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {5},
            new int[] {se.torlenor.android.R.layout.appbar});
        sIncludes.setIncludes(1, 
            new String[] {"error_view"},
            new int[] {6},
            new int[] {se.torlenor.android.R.layout.error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.fragments_container, 7);
        sViewsWithIds.put(se.torlenor.android.R.id.toolbar_fragment_container, 8);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentPropertyActiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyActiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of five local fields covers ids 0 to 4: loading, error flag and success LiveData
        // plus the two included bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (se.torlenor.android.databinding.AppbarBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        setContainedBinding(this.appBarLayout);
        // Layout tags on the bound views are cleared once mapBindings has used them to locate the
        // views.
        this.content.setTag(null);
        setContainedBinding(this.errorView);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Instead of being cleared, the sticky bar fragment container is tagged with a string
        // resource value.
        this.stickyBarFragment.setTag(this.stickyBarFragment.getResources().getString(R.string.property_fragment_sticky_bar_tag));
        setRootTag(root);
        // listeners
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // The invalidate-all bit makes the first executeBindings pass compute every block and
        // attach the retry listener.
        invalidateAll();
    }

    /**
     * 0x80 replaces the flags outright; nothing pending is lost, because each mask checked in
     * executeBindings (0xc1, 0xc2, 0xd0, 0x80) contains it. The included bindings are also
     * invalidated before a single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        appBarLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own dirty bit is set, or while the app bar or error view binding still has
     * work pending. The lock covers only the flag read.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Id 50 selects setMenuViewModel and id 95 selects setViewModel; any other id leaves the
     * binding unchanged and returns false. A wrongly typed value fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setMenuViewModel((se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel) variable);
        }
        else if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.pages.active.PropertyActiveDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the menu view model without setting a dirty bit or requesting a rebind; no binding
     * step reads it.
     */
    @Override
    public void setMenuViewModel(@Nullable se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel MenuViewModel) {
        this.mMenuViewModel = MenuViewModel;
    }
    /**
     * Since 0x40 is in 0xc1, 0xc2 and 0xd0, a new view model reruns all three value blocks, which
     * re-register observers on its LiveData. The property id sent to notifyPropertyChanged is the
     * one setVariable maps here.
     */
    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.pages.active.PropertyActiveDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Both included bindings receive the same owner, so their LiveData observation follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0, 1 and 4 are the LiveData ids registered in executeBindings, and 2 and 3 are the
     * included bindings. Returning true requests a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeErrorFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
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
     * Bit 0x1 is set only for fieldId 0, the whole-value change a LiveData update reports. Other
     * field ids return false and cause no rebind.
     */
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorFlag, int fieldId) {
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
    public final boolean onChangeSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed inside the lock, so changes made during this pass mark bits for
     * the next one. Example: the error flag changed, flags 0x2. 0x2 & 0xc2 is nonzero, while 0x2 &
     * 0xc1 and 0x2 & 0xd0 are zero, so only the error view is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorFlag = null;
        java.lang.Boolean viewModelErrorFlagGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSuccess = null;
        boolean viewModelSuccessGetValue = false;
        boolean viewModelErrorFlagGetValueBoolean = false;
        se.torlenor.android.v2.pages.active.PropertyActiveDetailsViewModel viewModel = mViewModel;

        // Runs for a loading change, a new view model, or a full invalidation. A null view model
        // registers null for id 0, dropping any earlier observer, and loading stays false.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
        }
        // setHasError gets the boxed value and can receive null, while the visibility call gets
        // the safeUnbox result, where null becomes false.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorFlag
                    viewModelErrorFlag = viewModel.isError();
                }
                updateLiveDataRegistration(1, viewModelErrorFlag);


                if (viewModelErrorFlag != null) {
                    // read viewModel.errorFlag.getValue()
                    viewModelErrorFlagGetValue = viewModelErrorFlag.getValue();
                }


                // read viewModel.errorFlag.getValue()
                viewModelErrorFlagGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorFlagGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.success
                    viewModelSuccess = viewModel.isSuccess();
                }
                updateLiveDataRegistration(4, viewModelSuccess);


                if (viewModelSuccess != null) {
                    // read viewModel.success.getValue()
                    viewModelSuccessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccess.getValue());
                }
        }

        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdaptersKt.setVisible(this.content, viewModelSuccessGetValue);
            ViewBindingAdaptersKt.setVisible(this.stickyBarFragment, viewModelSuccessGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.errorView.setHasError(viewModelErrorFlagGetValue);
            ViewBindingAdaptersKt.setVisible(this.errorView.getRoot(), viewModelErrorFlagGetValueBoolean);
        }
        // The retry listener is attached only on the invalidate-all bit, because the listener
        // object is fixed at construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.errorView.setListener(mCallback2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdaptersKt.setVisible(this.loading, viewModelLoadingGetValue);
        }
        // Included bindings rebind last, after this binding has updated them.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(errorView);
    }
    /**
     * mViewModel is copied to a local, so a concurrent setViewModel cannot clear it between the
     * null check and retry(). sourceId is ignored; the only callback created uses source id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.torlenor.android.v2.pages.active.PropertyActiveDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.retry();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): errorFlag
        flag 2 (0x4L): appBarLayout
        flag 3 (0x8L): errorView
        flag 4 (0x10L): success
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
