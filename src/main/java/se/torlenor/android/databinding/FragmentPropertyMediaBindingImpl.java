/*
 * Connects the media fragment's five buttons to PropertyMediaViewModel: each button's visibility
 * follows a LiveData<Boolean> from the view model, and each click calls one view-model action.
 * setViewModel sets flag 0x20, which makes executeBindings re-read and re-register all five
 * LiveData, while a change in one LiveData reaches onFieldChange and sets only that button's flag.
 * mDirtyFlags is guarded by synchronized(this), and executeBindings takes a snapshot of it and
 * clears it before doing any work. The click listeners are created once in the constructor and
 * attached only when flag 0x40 is set, which invalidateAll does.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.generated.callback.OnClickListener;

public class FragmentPropertyMediaBindingImpl extends FragmentPropertyMediaBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guidelines have ids but no expressions, so they take slots 6 and 7 after the
        // container in slot 0 and the buttons in slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.start_guideline, 6);
        sViewsWithIds.put(se.torlenor.android.R.id.end_guideline, 7);
    }
    /**
     * Each listener wraps this binding with a source id, and clicks return through
     * _internalCallbackOnClick carrying that id.
     */
    @Nullable
    public final android.view.View.OnClickListener mThreeDClick;
    @Nullable
    public final android.view.View.OnClickListener mMonitorFinalPriceClick;
    @Nullable
    public final android.view.View.OnClickListener mFloorplanClick;
    @Nullable
    public final android.view.View.OnClickListener mMapClick;
    @Nullable
    public final android.view.View.OnClickListener mVideoClick;

    public FragmentPropertyMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in all: container 0, buttons 1 to 5, guidelines 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields matches the five updateLiveDataRegistration slots in executeBindings and
        // the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.container.setTag(null);
        this.floorplanButton.setTag(null);
        this.mapButton.setTag(null);
        this.monitorFinalPriceButton.setTag(null);
        this.threeDButton.setTag(null);
        this.videoButton.setTag(null);
        setRootTag(root);
        // listeners
        mThreeDClick = new OnClickListener(this, 5);
        mMonitorFinalPriceClick = new OnClickListener(this, 1);
        mFloorplanClick = new OnClickListener(this, 3);
        mMapClick = new OnClickListener(this, 2);
        mVideoClick = new OnClickListener(this, 4);
        // The listeners are created before this call because the first executeBindings, driven by
        // flag 0x40, attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask used in executeBindings, for example 0x40 & 0x61 =
                // 0x40, so a full invalidation runs every branch.
                mDirtyFlags = 0x40L;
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
        // 95 is the same id setViewModel notifies; any other id returns false so the caller knows
        // the variable was not taken.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.media.PropertyMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.media.PropertyMediaViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the slot passed to updateLiveDataRegistration for that LiveData, 0
        // to 4 in the order of the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWatchSoldPriceAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsThreeDVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFloorPlanAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMapAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsVideoVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed; bit 0x1 then selects the 0x61 branches, which
     * re-read only the monitor-final-price value.
     */
    public final boolean onChangeViewModelIsWatchSoldPriceAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWatchSoldPriceAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsThreeDVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsThreeDVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsFloorPlanAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFloorPlanAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsMapAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMapAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsVideoVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVideoVisible, int fieldId) {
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
        // Taking the snapshot and clearing under the lock means a change that arrives while
        // bindings run sets fresh flags for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsWatchSoldPriceAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsThreeDVisible = null;
        boolean viewModelIsVideoVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFloorPlanAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVideoVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMapAvailable = null;
        boolean viewModelIsThreeDVisibleGetValue = false;
        boolean viewModelIsWatchSoldPriceAvailableGetValue = false;
        boolean viewModelIsFloorPlanAvailableGetValue = false;
        se.torlenor.android.v2.sections.media.PropertyMediaViewModel viewModel = mViewModel;
        boolean viewModelIsMapAvailableGetValue = false;

        // 0x7f covers flags 0 to 6; with none of them set, nothing is read from the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is this value's own flag 0x1 plus viewModel 0x20 plus full invalidation 0x40;
            // if only the video value changed, the flags are 0x10, and 0x10 & 0x61 = 0 skips this
            // block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWatchSoldPriceAvailable()
                        viewModelIsWatchSoldPriceAvailable = viewModel.isWatchSoldPriceAvailable();
                    }
                    // Called even when the LiveData is null so a registration left from an earlier
                    // view model is replaced in slot 0.
                    updateLiveDataRegistration(0, viewModelIsWatchSoldPriceAvailable);


                    // A null LiveData or a null value leaves the result false, because safeUnbox
                    // turns a null Boolean into false, so the button is passed false.
                    if (viewModelIsWatchSoldPriceAvailable != null) {
                        // read viewModel.isWatchSoldPriceAvailable().getValue()
                        viewModelIsWatchSoldPriceAvailableGetValue = safeUnbox(viewModelIsWatchSoldPriceAvailable.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isThreeDVisible()
                        viewModelIsThreeDVisible = viewModel.isThreeDVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsThreeDVisible);


                    if (viewModelIsThreeDVisible != null) {
                        // read viewModel.isThreeDVisible().getValue()
                        viewModelIsThreeDVisibleGetValue = safeUnbox(viewModelIsThreeDVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFloorPlanAvailable()
                        viewModelIsFloorPlanAvailable = viewModel.isFloorPlanAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelIsFloorPlanAvailable);


                    if (viewModelIsFloorPlanAvailable != null) {
                        // read viewModel.isFloorPlanAvailable().getValue()
                        viewModelIsFloorPlanAvailableGetValue = safeUnbox(viewModelIsFloorPlanAvailable.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMapAvailable()
                        viewModelIsMapAvailable = viewModel.isMapAvailable();
                    }
                    updateLiveDataRegistration(3, viewModelIsMapAvailable);


                    if (viewModelIsMapAvailable != null) {
                        // read viewModel.isMapAvailable().getValue()
                        viewModelIsMapAvailableGetValue = safeUnbox(viewModelIsMapAvailable.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoVisible()
                        viewModelIsVideoVisible = viewModel.isVideoVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIsVideoVisible);


                    if (viewModelIsVideoVisible != null) {
                        // read viewModel.isVideoVisible().getValue()
                        viewModelIsVideoVisibleGetValue = safeUnbox(viewModelIsVideoVisible.getValue());
                    }
            }
        }
        // Listeners are attached only on full invalidation; swapping the view model does not
        // reattach them because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.floorplanButton.setOnClickListener(mFloorplanClick);
            this.mapButton.setOnClickListener(mMapClick);
            this.monitorFinalPriceButton.setOnClickListener(mMonitorFinalPriceClick);
            this.threeDButton.setOnClickListener(mThreeDClick);
            this.videoButton.setOnClickListener(mVideoClick);
        }
        // Each setVisible call uses the same mask as the block that computed its value, so a
        // button is updated exactly when its value was re-read.
        if ((dirtyFlags & 0x64L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.floorplanButton, viewModelIsFloorPlanAvailableGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mapButton, viewModelIsMapAvailableGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.monitorFinalPriceButton, viewModelIsWatchSoldPriceAvailableGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.threeDButton, viewModelIsThreeDVisibleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.videoButton, viewModelIsVideoVisibleGetValue);
        }
    }
    /**
     * Reads mViewModel at click time and dispatches on the source id given to the listener in the
     * constructor; with no view model set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.torlenor.android.v2.sections.media.PropertyMediaViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.watchSoldPrice();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openMapDetails();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openFloorPlan();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openVideoUrl();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.open3DUrl();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isWatchSoldPriceAvailable()
        flag 1 (0x2L): viewModel.isThreeDVisible()
        flag 2 (0x4L): viewModel.isFloorPlanAvailable()
        flag 3 (0x8L): viewModel.isMapAvailable()
        flag 4 (0x10L): viewModel.isVideoVisible()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
