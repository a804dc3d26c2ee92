/*
 * Connects the multiple-choice question layout to a presenter and a question. Setters flag the
 * changed variable in mDirtyFlags and request a rebind. executeBindings then copies the question's
 * header and title into questionCounter and title, and on a full invalidation attaches the submit
 * click listener, which forwards to the presenter's onSubmitClicked. choiceGroup and
 * choiceScrollView are only exposed as fields, and nothing here fills them.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSurveyMultipleChoiceQuestionBindingImpl extends FragmentSurveyMultipleChoiceQuestionBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.divider, 4);
        sViewsWithIds.put(se.torlenor.android.R.id.choiceScrollView, 5);
        // divider, choiceScrollView and choiceGroup are stored by id in slots 4 to 6. Slots 0 to 3
        // hold the root, title, questionCounter and submitButton, matching the casts in the second
        // constructor.
        sViewsWithIds.put(se.torlenor.android.R.id.choiceGroup, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentSurveyMultipleChoiceQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSurveyMultipleChoiceQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked the bound views, now that they are held in fields.
        this.mboundView0.setTag(null);
        this.questionCounter.setTag(null);
        this.submitButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass, so both texts and the click listener are set before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet both masks in executeBindings contain it. The first pass
                // therefore sets both texts (null if no question yet) and attaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while some change or invalidation has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 64 and 72 are the same ones that setPresenter and setQuestion report through
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast.
        if (64 == variableId) {
            setPresenter((se.torlenor.android.survey.multiplechoice.SurveyMultipleChoiceQuestionPresenter) variable);
        }
        else if (72 == variableId) {
            setQuestion((se.torlenor.android.domain.dtos.SurveyQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable se.torlenor.android.survey.multiplechoice.SurveyMultipleChoiceQuestionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 matches neither 0x6 nor 0x4, so a presenter change alone updates no view.
            // The presenter is read only when the button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable se.torlenor.android.domain.dtos.SurveyQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // 0x2 & 0x6 is nonzero, so the next pass rereads header and title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under one lock, so a bit set later stays
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionHeader = null;
        java.lang.String questionTitle = null;
        se.torlenor.android.domain.dtos.SurveyQuestion question = mQuestion;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null question leaves both strings null, which clears the two text views.
                if (question != null) {
                    // read question.header
                    questionHeader = question.getHeader();
                    // read question.title
                    questionTitle = question.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionCounter, questionHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, questionTitle);
        }
        // Only invalidation sets 0x4, so the listener is attached once and not again on variable
        // changes. It reads mPresenter at click time, so a presenter set later still gets the
        // click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        se.torlenor.android.survey.multiplechoice.SurveyMultipleChoiceQuestionPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The null check and the call use one local reference. sourceId and view are unused
        // because mCallback1 is the only click callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onSubmitClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): question
        flag 2 (0x4L): null
    flag mapping end*/
}
