/*
 * Connects the onboarding save-search layout to an OnboardingSaveSearchViewModel. The constructor
 * takes views from a mapped array, clears their lookup tags, creates two click callbacks and calls
 * invalidateAll, so the first executeBindings pass wires everything. Setting the view model, or a
 * change in its changeMessage LiveData, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears those bits under the object lock, observes changeMessage again
 * and relabels the continue button. Button clicks come back through _internalCallbackOnClick,
 * which uses the callback's source id to choose onSkipClick or onContinueClick.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentOnboardingSaveSearchBindingImpl extends FragmentOnboardingSaveSearchBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go into binding-array slots 3 to 11. Slots 0, 1 and 2 (root, skip button,
        // continue button) are not in this table; mapBindings finds them through their view tags.
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.bottom_guideline, 5);
        sViewsWithIds.put(R.id.top_guideline, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.image_container, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.subTitle, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener skipClickListener;
    public final android.view.View.OnClickListener continueClickListener;

    public FragmentOnboardingSaveSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the binding array, covering slots 0 through 11 that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentOnboardingSaveSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. The only one is changeMessage, which is local
        // field id 0 in onFieldChange and in updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Once the views are held in fields, the tags that mapBindings used to find them are
        // cleared.
        this.continueButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        skipClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        continueClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are replaced by 0x4, which lies
                // inside the 0x7 mask, so the next pass both attaches the listeners and recomputes
                // the button text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes executeBindings read changeMessage again from the new view model. With null,
     * the value stays false, so the text falls back to the not-now string.
     */
    public void setViewModel(@Nullable se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChangeMessage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the change signal for the LiveData itself and sets bit 0x1. Any other field id
     * is ignored and reported as unhandled.
     */
    public final boolean onChangeViewModelChangeMessage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChangeMessage, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means changes that arrive while
        // bindings run set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChangeMessage = null;
        boolean viewModelChangeMessageGetValue = false;
        java.lang.String continueButtonText = null;
        se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.changeMessage
                    viewModelChangeMessage = viewModel.getChangeMessage();
                }
                // Registering the current LiveData, or null, under field 0 replaces any earlier
                // observation, so a replaced view model's old changeMessage stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelChangeMessage);


                if (viewModelChangeMessage != null) {
                    // read viewModel.changeMessage.getValue()
                    viewModelChangeMessageGetValue = safeUnbox(viewModelChangeMessage.getValue());
                }
            // In the local copy only, bit 0x10 marks the true branch and bit 0x8 the false branch.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelChangeMessageGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // changeMessage picks "continue", otherwise "not now"
                continueButtonText = ((viewModelChangeMessageGetValue) ? (continueButton.getResources().getString(R.string.onboarding_save_search_continue)) : (continueButton.getResources().getString(R.string.onboarding_save_search_not_now)));
        }
        // Listeners are attached only on a full rebind (0x4). A changeMessage or view model change
        // on its own leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.continueButton.setOnClickListener(continueClickListener);
            this.skipButton.setOnClickListener(skipClickListener);
        }
        // When changeMessage holds true, the button shows the continue string. False, a null
        // value, a null LiveData or a null view model all give the not-now string.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, continueButtonText);
        }
    }
    /**
     * A click with no view model set does nothing. Otherwise source 1 calls onSkipClick and source
     * 2 calls onContinueClick on the view model current at click time.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel viewModel1 = mViewModel;
                boolean viewModel1NotNull = false;


                viewModel1NotNull = (viewModel1) != (null);
                if (viewModel1NotNull) {




                    viewModel1.onSkipClick();
                }
                break;
            }
            case 2: {
                se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel viewModel2 = mViewModel;
                boolean viewModel2NotNull = false;


                viewModel2NotNull = (viewModel2) != (null);
                if (viewModel2NotNull) {




                    viewModel2.onContinueClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel.changeMessage, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
