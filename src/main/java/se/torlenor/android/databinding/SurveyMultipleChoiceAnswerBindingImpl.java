/*
 * Concrete binding for a multiple-choice answer row that shows a choice's title, and its subtitle
 * when there is one. setChoice stores the choice, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits and, if any are set, writes the texts and picks
 * which title layout is visible. Nothing observable is tracked, so a field changed inside a choice
 * object that is already set shows only after setChoice or invalidateAll runs again.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SurveyMultipleChoiceAnswerBindingImpl extends SurveyMultipleChoiceAnswerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The checkbox carries no binding tag, so it is found by id and
        // stored in slot 4 of the five.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.checkbox, 4);
    }

    public SurveyMultipleChoiceAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SurveyMultipleChoiceAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is watched, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared on the four views that carry expressions; the checkbox has none to
        // clear.
        this.choiceSubTitle.setTag(null);
        this.choiceTitle.setTag(null);
        this.choiceTitleCentered.setTag(null);
        this.surveyChoiceContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which alone passes the 0x3 check and forces a full
                // rewrite on the next pass.
                mDirtyFlags = 0x2L;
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
        // Id 15 is the only variable handled; any other id returns false.
        if (15 == variableId) {
            setChoice((se.torlenor.android.domain.dtos.SurveyQuestionChoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoice(@Nullable se.torlenor.android.domain.dtos.SurveyQuestionChoice Choice) {
        this.mChoice = Choice;
        synchronized(this) {
            // Bit 0x1 marks the choice as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a setChoice made during binding for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String choiceTitle = null;
            boolean choiceSubtitleNotNull = false;
            java.lang.String choiceSubtitle = null;
            // The choice is read once, so every view in this pass uses the same choice even if
            // setChoice runs meanwhile.
            se.torlenor.android.domain.dtos.SurveyQuestionChoice choice = mChoice;
            int choiceSubtitleNotNullViewVISIBLEViewGONE = 0;
            int choiceSubtitleNotNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null choice both texts stay null, so the row falls into the no-subtitle
                // case below and shows an empty centered title.
                if (choice != null) {
                    // read choice.title
                    choiceTitle = choice.getTitle();
                    // read choice.subtitle
                    choiceSubtitle = choice.getSubtitle();
                }


                // read choice.subtitle != null
                choiceSubtitleNotNull = (choiceSubtitle) != (null);
            // These bits go only into the local copy, recording which branch the subtitle test
            // took.
            if((dirtyFlags & 0x3L) != 0) {
                if(choiceSubtitleNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read choice.subtitle != null ? View.VISIBLE : View.GONE
                choiceSubtitleNotNullViewVISIBLEViewGONE = ((choiceSubtitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read choice.subtitle != null ? View.GONE : View.VISIBLE
                choiceSubtitleNotNullViewGONEViewVISIBLE = ((choiceSubtitleNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // with a subtitle, title and subtitle show; without one, only the centered title shows

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceSubTitle, choiceSubtitle);
            // For example, a subtitle of "Every day" makes this view and choiceTitle VISIBLE and
            // the centered title GONE, while a null subtitle reverses all three. Only null is
            // tested, so any non-null string counts as a subtitle.
            this.choiceSubTitle.setVisibility(choiceSubtitleNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceTitle, choiceTitle);
            this.choiceTitle.setVisibility(choiceSubtitleNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceTitleCentered, choiceTitle);
            this.choiceTitleCentered.setVisibility(choiceSubtitleNotNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choice
        flag 1 (0x2L): invalidate all
        flags 2-5 (0x4L-0x20L): branch taken on choice.subtitle != null
    flag mapping end*/
}
