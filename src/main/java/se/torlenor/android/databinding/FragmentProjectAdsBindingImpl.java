/*
 * Binds the project ads layout to a ProjectAdsViewModel: two LiveData values from the view model
 * drive the root container's visibility and the RecyclerView's items, and the list's item spacing
 * is applied once. setViewModel, the LiveData callbacks and invalidateAll record changes as bits
 * in mDirtyFlags and each asks for a rebind. executeBindings later takes a snapshot of those bits
 * and updates only the views whose inputs changed. The constructor must call invalidateAll so that
 * the first pass applies every binding.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentProjectAdsBindingImpl extends FragmentProjectAdsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views with no bound expression fixed slots 2 and 3; slot 0 (the root) and slot 1
        // (the RecyclerView) are filled by mapBindings from the layout's own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.header, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProjectAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one entry for each of slots 0 to 3 that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentProjectAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData observer slots, numbered 0 and 1 in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are found, and the root is then tagged with this
        // binding; invalidateAll comes last because it schedules the first pass over these fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; bit 0x8 on its
                // own reaches all three update blocks, since the masks 0xd, 0x8 and 0xe all
                // contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits added since the last executeBindings, means the views
            // are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.related.projectads.ProjectAdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.related.projectads.ProjectAdsViewModel ViewModel) {
        // Bit 0x4 is in both 0xd and 0xe, so a new view model, or null, re-reads both LiveData
        // values and re-registers both observers, but the item decoration is not reapplied.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is isAdsVisible and 1 is ads;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onAdsVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onAdsChanged((androidx.lifecycle.LiveData<se.torlenor.android.domain.models.ProjectRelatedListings>) object, fieldId);
        }
        return false;
    }
    public final boolean onAdsVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> AdsVisible, int fieldId) {
        // Only fieldId 0 marks the binding dirty; the return value tells the caller whether a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAdsChanged(androidx.lifecycle.LiveData<se.torlenor.android.domain.models.ProjectRelatedListings> Ads, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean adsVisibleGet = null;
        java.util.List<se.torlenor.android.domain.models.RelatedProjectItem> adsGetList = null;
        se.torlenor.android.domain.models.ProjectRelatedListings adsGet = null;
        se.torlenor.android.v2.sections.related.projectads.ProjectAdsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAdsVisible = null;
        androidx.lifecycle.LiveData<se.torlenor.android.domain.models.ProjectRelatedListings> viewModelAds = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: this block runs when the visibility LiveData fired, when the
            // view model changed, or after a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAdsVisible()
                        viewModelIsAdsVisible = viewModel.isAdsVisible();
                    }
                    // Runs even when the view model is null, so the observer on a previous
                    // LiveData is dropped instead of being left attached.
                    updateLiveDataRegistration(0, viewModelIsAdsVisible);


                    if (viewModelIsAdsVisible != null) {
                        // read viewModel.isAdsVisible().getValue()
                        adsVisibleGet = viewModelIsAdsVisible.getValue();
                    }
            }
            // 0xe is 0x2|0x4|0x8. A null view model, LiveData or value leaves adsGetList null, and
            // that null is passed on to the adapter.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAds()
                        viewModelAds = viewModel.getAds();
                    }
                    updateLiveDataRegistration(1, viewModelAds);


                    if (viewModelAds != null) {
                        // read viewModel.getAds().getValue()
                        adsGet = viewModelAds.getValue();
                    }


                    if (adsGet != null) {
                        // read viewModel.getAds().getValue().getList()
                        adsGetList = adsGet.getList();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Boolean into false, so the section stays hidden until
            // isAdsVisible holds true.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(adsVisibleGet));
        }
        // Reached only after invalidateAll, in the constructor or on a later call, so data changes
        // never add the decoration again.
        if ((dirtyFlags & 0x8L) != 0) {

            se.torlenor.android.common.ui.itemdecoration.HorizontalListItemDecorationKt.setHorizontalListItemDecoration(this.recyclerView, recyclerView.getResources().getDimension(R.dimen.space_normal));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.recyclerView, adsGetList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAdsVisible()
        flag 1 (0x2L): viewModel.ads
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
