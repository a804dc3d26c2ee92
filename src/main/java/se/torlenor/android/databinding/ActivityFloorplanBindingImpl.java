/*
 * Binds the floor-plan layout to a FloorPlanViewModel and three plain variables (gallery adapter,
 * page transformer, tab listener), and drives an included error view. Setters and LiveData change
 * callbacks set bits in mDirtyFlags under the object lock. executeBindings takes and clears the
 * mask, re-reads only the affected values and writes them to the pager, the tab indicator and the
 * error view, then runs the error view's own pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner pass through to the included binding as well, so both refresh together.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class ActivityFloorplanBindingImpl extends ActivityFloorplanBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes one layout, error_view, whose binding lands at index 3 of the
        // mapBindings array. 4 is the array size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"error_view"},
            new int[] {3},
            new int[] {se.torlenor.android.R.layout.error_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFloorplanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the pager, 2 the tab indicator, 3 the included error
        // view's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityFloorplanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slots 0 and 1 for the hasError and floorPlanImages LiveData, and slot 2
        // for the included binding.
        super(bindingComponent, root, 3
            , (se.torlenor.android.common.ui.databinding.ErrorViewBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Links the included error view binding to this binding as its container.
        setContainedBinding(this.errorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        this.pagerIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every block in executeBindings tests a mask containing
                // it (0xc3, 0xc1, 0xc2, 0xc0, 0xa0, 0x80, 0x88, 0x90). One bit therefore re-reads
                // all values and rewrites all views, and the included binding is invalidated too.
                mDirtyFlags = 0x80L;
        }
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
        // Pending work in the included error view also counts, since executeBindings flushes it at
        // the end.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 59, 60, 2 and 95 select pageTransformer, pagerListener, adapter and viewModel. Any
        // other id returns false and changes nothing.
        if (59 == variableId) {
            setPageTransformer((androidx.viewpager2.widget.ViewPager2.PageTransformer) variable);
        }
        else if (60 == variableId) {
            setPagerListener((com.google.android.material.tabs.TabLayout.OnTabSelectedListener) variable);
        }
        else if (2 == variableId) {
            setAdapter((se.torlenor.android.imagegallery.gallery.pager.ImageGalleryAdapter) variable);
        }
        else if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.floorplan.FloorPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageTransformer(@Nullable androidx.viewpager2.widget.ViewPager2.PageTransformer PageTransformer) {
        this.mPageTransformer = PageTransformer;
        synchronized(this) {
            // Bit 0x8 reaches only the setPageTransformer block (mask 0x88), so a new transformer
            // leaves the adapter and view model writes alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setPagerListener(@Nullable com.google.android.material.tabs.TabLayout.OnTabSelectedListener PagerListener) {
        this.mPagerListener = PagerListener;
        synchronized(this) {
            // Bit 0x10 reaches only the setTabLayout block (mask 0x90).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable se.torlenor.android.imagegallery.gallery.pager.ImageGalleryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 reaches only pager.setAdapter (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.floorplan.FloorPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 re-reads hasError, floorPlanImages and the error click listener, because
            // all three read masks contain it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included error view uses the same lifecycle owner.
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration in executeBindings: 0 hasError, 1
        // floorPlanImages. Slot 2 is the included error view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFloorPlanImages((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeErrorView((se.torlenor.android.common.ui.databinding.ErrorViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHasError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
        // Only a whole-object change (BR._all) marks hasError dirty. Other field ids return false.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFloorPlanImages(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFloorPlanImages, int fieldId) {
        // Bit 0x2 feeds the 0xc2 blocks, which recompute whether the tab indicator is visible.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorView(se.torlenor.android.common.ui.databinding.ErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step, so changes that arrive mid-pass set
        // fresh bits for a later rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.viewpager2.widget.ViewPager2.PageTransformer pageTransformer = mPageTransformer;
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener pagerListener = mPagerListener;
        se.torlenor.android.imagegallery.gallery.pager.ImageGalleryAdapter adapter = mAdapter;
        int viewModelFloorPlanImagesSafeUnbox = 0;
        java.lang.Integer viewModelFloorPlanImagesValue = null;
        boolean viewModelFloorPlanImagesValueInt1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFloorPlanImages = null;
        android.view.View.OnClickListener viewModelErrorClickListener = null;
        se.torlenor.android.v2.sections.floorplan.FloorPlanViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasError = null;


        // 0xc3 joins the full-rebind and view-model bits with the two LiveData bits. The pager's
        // own variables are read from their fields above on every pass.
        if ((dirtyFlags & 0xc3L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError = viewModel.getHasError();
                    }
                    // Registering slot 0 each time points the observer at the current view model's
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelHasError);


                    if (viewModelHasError != null) {
                        // read viewModel.hasError.getValue()
                        viewModelHasErrorValue = viewModelHasError.getValue();
                    }
            }
            // The count is compared with 1. For example, a value of 3 gives 3 > 1, so the tab
            // indicator is shown. A value of 1, 0 or null (null unboxes to 0) hides it.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.floorPlanImages
                        viewModelFloorPlanImages = viewModel.getFloorPlanImages();
                    }
                    updateLiveDataRegistration(1, viewModelFloorPlanImages);


                    if (viewModelFloorPlanImages != null) {
                        // read viewModel.floorPlanImages.getValue()
                        viewModelFloorPlanImagesValue = viewModelFloorPlanImages.getValue();
                    }


                    // read safeUnbox(viewModel.floorPlanImages.getValue())
                    viewModelFloorPlanImagesSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFloorPlanImagesValue);


                    // read safeUnbox(viewModel.floorPlanImages.getValue()) > 1
                    viewModelFloorPlanImagesValueInt1 = (viewModelFloorPlanImagesSafeUnbox) > (1);
            }
            // The click listener comes from a plain getter, so it is refreshed only when the view
            // model is set or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getErrorClickListener()
                            viewModelErrorClickListener = viewModel.getErrorClickListener();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.errorView.setHasError(viewModelHasErrorValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.errorView.setListener(viewModelErrorClickListener);
        }
        // The adapter is re-set when setAdapter runs (0x20) or on a full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.pager.setAdapter(adapter);
        }
        // The offscreen page limit comes from an integer resource. It and the orientation are
        // applied only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            se.torlenor.android.common.bindingadapters.ViewPagerBindingAdaptersKt.setOffscreenPageLimit(this.pager, pager.getResources().getInteger(R.integer.viewpager_offscreen_page_limit_floorplan));
            se.torlenor.android.common.bindingadapters.ViewPagerBindingAdaptersKt.setViewPagerOrientation(this.pager, 0);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            se.torlenor.android.common.bindingadapters.ViewPagerBindingAdaptersKt.setPageTransformer(this.pager, pageTransformer);
        }
        // Passes R.id.pager_indicator and pagerListener to setTabLayout. This reruns when the
        // listener changes or on a full rebind.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            se.torlenor.android.common.bindingadapters.ViewPagerBindingAdaptersKt.setTabLayout(this.pager, R.id.pager_indicator, pagerListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.pagerIndicator, viewModelFloorPlanImagesValueInt1);
        }
        // Runs last so the included error view applies the hasError and listener values set
        // earlier in this same pass.
        executeBindingsOn(errorView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasError
        flag 1 (0x2L): viewModel.floorPlanImages
        flag 2 (0x4L): errorView
        flag 3 (0x8L): pageTransformer
        flag 4 (0x10L): pagerListener
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
