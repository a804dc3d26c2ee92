/*
 * Backs the survey screen's binding with a LinearLayout root, a toolbar and a container found by
 * ID, and a survey variable. Construction maps three slots and passes the toolbar and container
 * up. It then calls invalidateAll, which leaves flag 0x2 set. setVariable sends BR.survey to
 * setSurvey, which stores the value, sets flag 0x1 and requests a rebind. executeBindings clears
 * both flags without writing to any view.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.BR;
import se.torlenor.android.R;

/**
 * The survey variable is only held: the activity sets the title and the questions itself.
 */
public class ActivitySurveyBindingImpl extends ActivitySurveyBinding  {

    /**
     * Null: nothing is included from other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slot numbers in the array that mapBindings fills. Slot 0 is taken by
        // the root.
        sViewsWithIds = new SparseIntArray();
        // The toolbar lands in slot 1 of the array.
        sViewsWithIds.put(R.id.toolbar, 1);
        // The container lands in slot 2.
        sViewsWithIds.put(R.id.surveyContainer, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, toolbar at 1, container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: the container is slot 2 and the toolbar slot 1, while the superclass
        // expects them in that argument order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's binding tag now that it has been mapped.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all here, since bit 0x1 is taken by the survey.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Example: after construction the flags are 0x2, so this is true. A setSurvey before the pass
     * makes them 0x3, still true, and after executeBindings they are 0, so false.
     */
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
        // Only BR.survey is accepted. A value of another type fails the cast with
        // ClassCastException, while null passes.
        if (BR.survey == variableId) {
            setSurvey((se.torlenor.android.domain.dtos.Survey) variable);
        }
        else {
            // Any other id is declined, so the caller can report an unknown variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurvey(@Nullable se.torlenor.android.domain.dtos.Survey Survey) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mSurvey = Survey;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that BR.survey changed.
        notifyPropertyChanged(BR.survey);
        // Schedules the bind pass that will clear the flags.
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so the empty switch returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags together, so a setSurvey racing with the pass keeps its
        // bit for the next run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): survey
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
