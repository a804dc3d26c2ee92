/*
 * Concrete binding for the similar-listings layout, tying two LiveData values of the view model to
 * the views. A Boolean shows or hides the whole root, and a list is fed to the RecyclerView
 * adapter. Each LiveData has its own observable slot and dirty bit, so a change to one rebinds
 * only the views that depend on it. Setters, change callbacks and invalidateAll set bits under
 * this object's lock and request a rebind. executeBindings snapshots and clears the bits, re-reads
 * only the branches whose masks match, and applies the adapters.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.similarlistings.PropertySimilarListingsViewModel;

public class FragmentProjectSimilarListingsBindingImpl extends FragmentProjectSimilarListingsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four id-only views take indices 2 to 5 of the six-slot bindings array; the root sits at
        // 0 and the RecyclerView at 1.
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.top_divider, 4);
        sViewsWithIds.put(R.id.header, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProjectSimilarListingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentProjectSimilarListingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for areSimilarAvailable and 1 for similarListings, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The root ConstraintLayout is kept in its own field because setVisible targets it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Sets flag 3, so the first pass applies the item decoration as well as both LiveData
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, but 0b1000 passes every mask in
                // executeBindings, so each branch still runs.
                mDirtyFlags = 0b1000L;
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
        // Only id 95 is routed to setViewModel; any other id returns false.
        if (95 == variableId) {
            setViewModel((PropertySimilarListingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PropertySimilarListingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0b100) is in both branch masks, so a new view model re-reads and
            // re-registers both LiveData values. It does not reapply the decoration.
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAreSimilarAvailableChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSimilarListingsChanged((androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.PropertyListingItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onAreSimilarAvailableChanged(androidx.lifecycle.LiveData<java.lang.Boolean> AreSimilarAvailable, int fieldId) {
        // Only field id 0 counts; the return value tells the caller whether a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSimilarListingsChanged(androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.PropertyListingItem>> SimilarListings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b10L;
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
            // Clearing inside the lock means changes arriving during this pass set bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> areSimilarAvailable = null;
        androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.domain.models.PropertyListingItem>> similarListings = null;
        PropertySimilarListingsViewModel viewModel = mViewModel;
        boolean similarAvailable = false;
        java.util.List<se.torlenor.android.domain.models.PropertyListingItem> similarListingsValue = null;
        java.lang.Boolean areSimilarAvailableValue = null;

        if ((dirtyFlags & 0b1111L) != 0) {
            // 0b1101 means flag 0, 2 or 3. Example: if only similarListings changed, dirtyFlags is
            // 0b10. Then 0b10 & 0b1101 = 0, so visibility is left alone, and 0b10 & 0b1110 = 0b10,
            // so only the list is re-read and rebound.
            if ((dirtyFlags & 0b1101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.areSimilarAvailable
                    areSimilarAvailable = viewModel.getAreSimilarAvailable();
                }
                // Slot 0 matches case 0 in onFieldChange; re-registering each pass keeps it on the
                // current model's LiveData.
                updateLiveDataRegistration(0, areSimilarAvailable);


                if (areSimilarAvailable != null) {
                    // read viewModel.areSimilarAvailable.getValue()
                    areSimilarAvailableValue = areSimilarAvailable.getValue();
                }
                // read safeUnbox(viewModel.areSimilarAvailable.getValue())
                similarAvailable = safeUnbox(areSimilarAvailableValue);
            }
            if ((dirtyFlags & 0b1110L) != 0) {

                if (viewModel != null) {
                    // read viewModel.similarListings
                    similarListings = viewModel.getSimilarListings();
                }
                updateLiveDataRegistration(1, similarListings);


                if (similarListings != null) {
                    // read viewModel.similarListings.getValue()
                    similarListingsValue = similarListings.getValue();
                }
            }
        }
        // With no view model or no value yet, safeUnbox yields false, and that false is what
        // setVisible receives for the root.
        if ((dirtyFlags & 0b1101L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView0, similarAvailable);
        }
        // Only flag 3 reaches here, so the decoration is added once per full invalidation, not on
        // every data change. The spacing comes from R.dimen.space_normal.
        if ((dirtyFlags & 0b1000L) != 0) {

            se.torlenor.android.common.ui.itemdecoration.HorizontalListItemDecorationKt.setHorizontalListItemDecoration(this.recyclerview, this.recyclerview.getResources().getDimension(se.torlenor.android.R.dimen.space_normal));
        }
        if ((dirtyFlags & 0b1110L) != 0) {

            // A null list is passed through unchanged when the view model or its value is missing.
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.recyclerview, similarListingsValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.areSimilarAvailable
        flag 1 (0x2L): viewModel.similarListings
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
