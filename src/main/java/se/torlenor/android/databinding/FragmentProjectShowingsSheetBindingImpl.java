/*
 * Binds the showings bottom-sheet layout to its view model. The view model's showings LiveData is
 * observed, and each change sets a dirty bit that a later executeBindings pass turns into a new
 * item list for the RecyclerView. State lives in mDirtyFlags, guarded by this object's lock.
 * setViewModel and the change callback only set bits and request a rebind, while executeBindings
 * reads the bits and clears them. The constructor resolves the views through mapBindings before
 * invalidateAll schedules the first full pass.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentProjectShowingsSheetBindingImpl extends FragmentProjectShowingsSheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id rather than by binding tag. showings_title lands at index 2 of the
        // three-slot bindings array, after the container at 0 and the RecyclerView at 1.
        sViewsWithIds.put(R.id.showings_title, 2);
    }

    public FragmentProjectShowingsSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentProjectShowingsSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.showingsRecyclerview.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0b100, so the first pass rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits, but 0b100 alone passes the
                // 0b111 mask in executeBindings, so every step still runs.
                mDirtyFlags = 0b100L;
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
        // Only id 95 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.showing.bottomsheet.ProjectShowingsSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.showing.bottomsheet.ProjectShowingsSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0b10) records a new view model. Slot 0 is re-registered against the new
            // model's showings in the next executeBindings.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowingsChanged((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyShowings>) object, fieldId);
        }
        return false;
    }
    public final boolean onShowingsChanged(androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyShowings> Showings, int fieldId) {
        // Only field id 0 sets flag 0 and returns true to ask for a rebind. Other ids leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<se.torlenor.android.domain.dtos.OpenHouse> androidXDatabindingViewDataBindingSafeUnboxShowingsShowingsShowings = null;
        androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyShowings> ShowingsShowings = null;
        se.torlenor.android.v2.sections.showing.bottomsheet.ProjectShowingsSheetViewModel viewModel = mViewModel;
        se.torlenor.android.v2.model.PropertyShowings ShowingsValue = null;

        // Mask 0b111 covers all three flags, so any change walks the whole chain: view model, then
        // LiveData, then its value, then the list. A null at any step leaves the list null; for
        // example, with no view model the adapter receives null.
        if ((dirtyFlags & 0b111L) != 0) {



                if (viewModel != null) {
                    // read viewModel.Showings
                    ShowingsShowings = viewModel.getShowings();
                }
                // Slot 0 must match case 0 in onFieldChange. It is re-registered on each pass so
                // it follows whichever LiveData the current view model returns.
                updateLiveDataRegistration(0, ShowingsShowings);


                if (ShowingsShowings != null) {
                    // read viewModel.Showings.getValue()
                    ShowingsValue = ShowingsShowings.getValue();
                }


                if (ShowingsValue != null) {
                    // read viewModel.Showings.getValue().Showings
                    androidXDatabindingViewDataBindingSafeUnboxShowingsShowingsShowings = ShowingsValue.getShowings();
                }
        }
        if ((dirtyFlags & 0b111L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.showingsRecyclerview, androidXDatabindingViewDataBindingSafeUnboxShowingsShowingsShowings);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Showings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
