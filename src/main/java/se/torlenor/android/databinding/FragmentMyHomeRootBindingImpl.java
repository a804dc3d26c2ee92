/*
 * Drives the button's visibility from the view model's loading LiveData. setViewModel sets bit
 * 0x2, and a change from the observed LiveData sets bit 0x1 through onFieldChange. invalidateAll
 * sets 0x4, and each of these paths requests a rebind. executeBindings clears the bits and calls
 * getLoading() again, and it registers the result as local field 0 so that later changes reach
 * this binding. It then unboxes the value and sets VISIBLE or GONE. A null model, a null LiveData
 * or a null value each end as false, which gives GONE.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.BR;
import se.torlenor.android.R;

/**
 * Shows the retry button while viewModel.loading is true and hides it otherwise. The loading
 * LiveData is the only observed input, under local field id 0.
 */
public class FragmentMyHomeRootBindingImpl extends FragmentMyHomeRootBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is found by id, in slot 2. Slot 0 is the root and slot 1 is the
        // button, which is not in this map. That gives mapBindings a size of 3.
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentMyHomeRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMyHomeRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the loading LiveData, registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // The button's tag is cleared because its visibility is bound.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask. A full invalidate therefore works out visibility
                // again even when the model and LiveData have not changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((se.torlenor.android.myhome.view.root.MyHomeRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.myhome.view.root.MyHomeRootViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getLoading() on the new model. That pass replaces
            // the LiveData registered at field 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is only registered with the loading LiveData, which is why this cast
                // matches.
                return onViewModelLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Other ids leave the flags alone and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        // false is the fallback used when the model or its LiveData is null.
        boolean viewModelLoadingGetValue = false;
        se.torlenor.android.myhome.view.root.MyHomeRootViewModel viewModel = mViewModel;

        // 0x7 joins all three bits, so any change, even one to a single source, rereads the whole
        // chain.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // This runs even when viewModelLoading is null, which drops any earlier
                // registration at field 0. With a LiveData, it starts observing that LiveData
                // instead.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
        }
        // Same mask as above, so visibility is set on each pass that read the value. For example,
        // loading holding true gives VISIBLE, and then setting a null model gives false and GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.button.setVisibility(viewModelLoadingGetValue ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
