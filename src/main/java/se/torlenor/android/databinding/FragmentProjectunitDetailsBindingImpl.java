/*
 * Keeps a project unit details screen in step with its view model through the androidx data
 * binding library. The constructor maps the inflated layout into nine slots, registers two
 * included bindings and a retry click listener, then invalidates everything. Setters and LiveData
 * observers record changes as bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the object lock, reads the loading, error and success LiveData only for blocks whose bits
 * are set, and sets view visibility. It then rebinds the two included bindings, and a click on the
 * error view reaches _internalCallbackOnClick, which asks the view model to retry.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;

public class FragmentProjectunitDetailsBindingImpl extends FragmentProjectunitDetailsBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the casts in the three-argument constructor: 0 CoordinatorLayout, 1
        // ConstraintLayout, 2 content, 3 loading, 4 sticky bar fragment, 5 app bar binding
        // (included inside slot 0), 6 error view binding (included inside slot 1), and 7 and 8 the
        // two containers looked up by resource id.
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

    public FragmentProjectunitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentProjectunitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, are tracked: the loading, error and success LiveData and
        // the two included bindings, as dispatched in onFieldChange.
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
        // Bound views have their layout tags cleared once mapBindings has used them to find the
        // views.
        this.content.setTag(null);
        setContainedBinding(this.errorView);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Unlike the other bound views, the sticky bar fragment container is not cleared but gets
        // a tag read from a string resource.
        this.stickyBarFragment.setTag(this.stickyBarFragment.getResources().getString(R.string.property_fragment_sticky_bar_tag));
        setRootTag(root);
        // listeners
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings pass computes every block and
        // attaches the retry listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80 into the flags; no pending change is lost, because that bit is
     * inside every mask executeBindings tests (0xc1, 0xc2, 0xd0 and 0x80). Both included bindings
     * are invalidated too, then one rebind is requested.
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
     * Reports work while any own dirty bit is set, or while either included binding has work
     * pending. Only the flag read is locked; the child checks run outside the lock.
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
     * Routes a variable by numeric id: 50 goes to setMenuViewModel, 95 to setViewModel, and any
     * other id returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setMenuViewModel((se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel) variable);
        }
        else if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.pages.projectunit.ProjectUnitDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the menu view model: it sets no dirty bit and requests no rebind, and
     * executeBindings reads nothing from it.
     */
    @Override
    public void setMenuViewModel(@Nullable se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel MenuViewModel) {
        this.mMenuViewModel = MenuViewModel;
    }
    /**
     * Bit 0x40 is in each of the masks 0xc1, 0xc2 and 0xd0, so all three value blocks rerun and
     * move their observers onto the new view model's LiveData. notifyPropertyChanged uses the id
     * that setVariable maps to this setter.
     */
    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.pages.projectunit.ProjectUnitDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so their LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId matches the ids used for registration: 0, 1 and 4 come from
     * updateLiveDataRegistration in executeBindings. A true result asks for a rebind; unknown ids
     * return false.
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
     * Only fieldId 0, the whole-value change that a LiveData update reports, sets loading bit 0x1.
     * Any other field id is ignored and returns false, so it causes no rebind.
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
     * Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
     * for the next pass. Example: only success changed, flags 0x10. Then 0x10 & 0xd0 is nonzero
     * while 0x10 & 0xc1 and 0x10 & 0xc2 are zero, so only content and sticky bar visibility are
     * recomputed.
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
        se.torlenor.android.v2.pages.projectunit.ProjectUnitDetailsViewModel viewModel = mViewModel;

        // Reruns when loading changed, the view model was replaced, or everything was invalidated.
        // With a null view model, null is passed to updateLiveDataRegistration, which drops any
        // earlier observer, and loading stays false.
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
        // The boxed value is kept for setHasError, which can therefore receive null, while
        // safeUnbox turns null into false for the visibility call.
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
        // Only the invalidate-all bit attaches the retry listener, since the listener object does
        // not change after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.errorView.setListener(mCallback2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdaptersKt.setVisible(this.loading, viewModelLoadingGetValue);
        }
        // Included bindings are rebound after this binding has pushed its values into them.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(errorView);
    }
    /**
     * The field is read once into a local, so a concurrent setViewModel cannot null it between the
     * check and the call. sourceId is not examined; only one callback, with source id 1, is
     * created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.torlenor.android.v2.pages.projectunit.ProjectUnitDetailsViewModel viewModel = mViewModel;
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
