/*
 * Binds the classic project details screen to ClassicProjectDetailsViewModel, showing or hiding
 * the content, sticky bar, error view and loading indicator from three LiveData booleans, and
 * calling retry when the included error view is clicked. Setters and observer callbacks only set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings takes and
 * clears those bits, then recomputes only the views whose masks match. The included app bar and
 * error view bindings are invalidated, given the lifecycle owner and executed together with this
 * one. The constructor must end with invalidateAll so the first pass binds everything, including
 * the click listener.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.generated.callback.OnClickListener;

/**
 * Implements the click Listener so each OnClickListener created here forwards its clicks, with its
 * source id, to _internalCallbackOnClick.
 */
public class FragmentClassicProjectDetailsBindingImpl extends FragmentClassicProjectDetailsBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: bindings slot 0 holds the appbar layout in slot 5, and slot
     * 1 holds error_view in slot 6. Their child bindings fill those two slots of the 9-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. They are placed in slots 7 and 8 of the
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {5},
            new int[] {se.torlenor.android.R.layout.appbar});
        sIncludes.setIncludes(1, 
            new String[] {"error_view"},
            new int[] {6},
            new int[] {se.torlenor.android.R.layout.error_view});
        // The slot numbers here must match the indexes read in the three-argument constructor, and
        // the array size 9 passed to mapBindings must cover them.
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
    public final View.OnClickListener mCallback1;

    /**
     * Walks the inflated view tree once to fill a 9-slot array of views and included bindings,
     * which the other constructor then unpacks by index.
     */
    public FragmentClassicProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentClassicProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, matching localFieldId cases 0 to 4 in
        // onFieldChange. Each remaining argument is a view or included binding taken from its
        // fixed slot.
        super(bindingComponent, root, 5
            , (se.torlenor.android.databinding.AppbarBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Makes this binding the container of the included app bar binding, so its rebinds go
        // through this one.
        setContainedBinding(this.appBarLayout);
        // mapBindings found the bound views through their tags, so the tags are cleared once the
        // views are stored in fields.
        this.content.setTag(null);
        setContainedBinding(this.errorView);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Unlike the other views, the sticky bar container gets a tag read from a string resource
        // instead of null.
        this.stickyBarFragment.setTag(stickyBarFragment.getResources().getString(R.string.property_fragment_sticky_bar_tag));
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets only flag 0x80, which every mask in executeBindings contains. For example 0x80 &
        // 0xc1 = 0x80, so the loading block runs, and the 0x80-only block attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x80 alone already selects every binding step,
                // so other bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, which this binding's flags do not
        // cover, so they are invalidated separately.
        appBarLayout.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or either included binding still has dirty flags.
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
        if (50 == variableId) {
            setMenuViewModel((se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel) variable);
        }
        else if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the menu view model. It sets no dirty bit and requests no rebind, so no view
     * here changes when it is set.
     */
    @Override
    public void setMenuViewModel(@Nullable se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel MenuViewModel) {
        this.mMenuViewModel = MenuViewModel;
    }
    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsViewModel ViewModel) {
        // Flag 0x40 is part of masks 0xc1, 0xc2 and 0xd0, so the next pass reads and re-observes
        // all three LiveData from the new view model. A null view model unregisters them and hides
        // every section.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onAppbarChanged((se.torlenor.android.databinding.AppbarBinding) object, fieldId);
            case 3 :
                return onErrorViewChanged((se.torlenor.android.common.ui.databinding.ErrorViewBinding) object, fieldId);
            case 4 :
                return onSuccessChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the loading bit. Any other field id is ignored and returns false, so no
     * rebind follows.
     */
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAppbarChanged(se.torlenor.android.databinding.AppbarBinding AppbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorViewChanged(se.torlenor.android.common.ui.databinding.ErrorViewBinding ErrorViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSuccessChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being bound sets new bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or its LiveData is missing. The error value starts as
        // null because the raw Boolean is passed to setHasError.
        java.lang.Boolean viewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError = null;
        boolean viewModelIsLoadingBooleanVisible = false;
        se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsSuccessBooleanVisible = false;
        java.lang.Boolean viewModelIsSuccessGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSuccess = null;
        boolean viewModelIsErrorBooleanVisible = false;

        // 0xd3 is the union of the three read masks 0xc1, 0xc2 and 0xd0, so the reads are skipped
        // when none of them applies.
        if ((dirtyFlags & 0xd3L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Observes the LiveData in slot 0 with the lifecycle owner, replacing any
                    // earlier observer in that slot. With null, the slot stops observing.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingBooleanVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // Runs when the error LiveData changed (0x2), the view model changed (0x40) or
            // everything was invalidated (0x80).
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isError
                        viewModelIsError = viewModel.isError();
                    }
                    updateLiveDataRegistration(1, viewModelIsError);


                    if (viewModelIsError != null) {
                        // read viewModel.isError.getValue()
                        viewModelIsErrorGetValue = viewModelIsError.getValue();
                    }


                    // read safeUnbox(viewModel.isError.getValue())
                    viewModelIsErrorBooleanVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorGetValue);
            }
            // Runs when success changed (0x10), or on a view model change or full invalidation.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSuccess
                        viewModelIsSuccess = viewModel.isSuccess();
                    }
                    updateLiveDataRegistration(4, viewModelIsSuccess);


                    if (viewModelIsSuccess != null) {
                        // read viewModel.isSuccess.getValue()
                        viewModelIsSuccessGetValue = viewModelIsSuccess.getValue();
                    }


                    // read safeUnbox(viewModel.isSuccess.getValue())
                    viewModelIsSuccessBooleanVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuccessGetValue);
            }
        }
        // The success flag drives both the content and the sticky bar. For example, a null value
        // unboxes to false and hides both.
        if ((dirtyFlags & 0xd0L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.content, viewModelIsSuccessBooleanVisible);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.stickyBarFragment, viewModelIsSuccessBooleanVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // setHasError receives the raw Boolean, which may be null, while the visibility uses
            // the unboxed value, where null means hidden.
            this.errorView.setHasError(viewModelIsErrorGetValue);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.errorView.getRoot(), viewModelIsErrorBooleanVisible);
        }
        // mCallback1 never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.errorView.setListener(mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Without a view model, safeUnbox gives false and the loading indicator is hidden.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.loading, viewModelIsLoadingBooleanVisible);
        }
        // The included bindings run their own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(errorView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local. A click while no view model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.retry();
        }
    }

    @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings need the same lifecycle owner, or the LiveData they observe would
        // not deliver updates.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isError
        flag 2 (0x4L): appbar
        flag 3 (0x8L): errorView
        flag 4 (0x10L): viewModel.isSuccess
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
