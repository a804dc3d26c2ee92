/*
 * Connects the free-text question layout to a presenter and a question. Each setter records which
 * variable changed as a bit in mDirtyFlags and requests a rebind. executeBindings later pushes
 * only the affected values into the views: the question's header and title go into questionCounter
 * and title, and text edits reach the presenter through a reused AfterTextChangedImpl watcher.
 * Submit clicks reach the presenter through mCallback1 and _internalCallbackOnClick. Reads and
 * clears of mDirtyFlags happen under the instance lock.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSurveyFreeTextQuestionBindingImpl extends FragmentSurveyFreeTextQuestionBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are stored by id in fixed slots of the
        // bindings array: divider in slot 5 and freeTextAnswerLayout in slot 6. Slots 0 to 4 hold
        // the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.divider, 5);
        sViewsWithIds.put(se.torlenor.android.R.id.freeTextAnswerLayout, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * A single watcher object is kept across rebinds. executeBindings only changes which presenter
     * it forwards to, instead of allocating a new one each pass.
     */
    public se.torlenor.android.databinding.FragmentSurveyFreeTextQuestionBindingImpl.AfterTextChangedImpl mPresenterOnAnswerChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged;

    public FragmentSurveyFreeTextQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array with the root and six child views. The second
        // constructor then casts each slot into its field: slot 3 is freeTextAnswer, 2 is
        // questionCounter, 4 is submitButton and 1 is title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSurveyFreeTextQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked the bound views in the layout, once the views are already
        // held in fields.
        this.freeTextAnswer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionCounter.setTag(null);
        this.submitButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass, so the views get their initial values (nulls for variables
        // not yet set) and the click listener before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 still reruns every block in executeBindings, because the
                // masks 0x5, 0x6 and 0x4 all contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a variable change or an invalidation has not yet been applied.
            // executeBindings clears the flags when it runs.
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
        // notifyPropertyChanged. Any other id changes nothing and returns false. A value of the
        // wrong type fails the cast with a ClassCastException.
        if (64 == variableId) {
            setPresenter((se.torlenor.android.survey.freetext.SurveyFreeTextQuestionPresenter) variable);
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
    public void setPresenter(@Nullable se.torlenor.android.survey.freetext.SurveyFreeTextQuestionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes the next pass reinstall only the text watcher. The click path reads
            // mPresenter directly, so it needs no update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable se.torlenor.android.domain.dtos.SurveyQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh header and title, and leaves the watcher and the
            // click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (a local field count of 0 is passed up), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under one lock, so a bit set after this
            // point stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.survey.freetext.SurveyFreeTextQuestionPresenter presenter = mPresenter;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged presenterOnAnswerChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String questionHeader = null;
        java.lang.String questionTitle = null;
        se.torlenor.android.domain.dtos.SurveyQuestion question = mQuestion;

        // Mask 0x5 covers a presenter change or a full invalidation. For example, after only
        // setQuestion the flags are 0x2, 0x2 & 0x5 is 0, and the watcher is not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null presenter the local stays null, and the watcher is installed with no
                // after-text callback. Otherwise the cached impl is created on first use and
                // pointed at the current presenter.
                if (presenter != null) {
                    // read presenter::onAnswerChanged
                    presenterOnAnswerChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged = (((mPresenterOnAnswerChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged == null) ? (mPresenterOnAnswerChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged = new se.torlenor.android.databinding.FragmentSurveyFreeTextQuestionBindingImpl.AfterTextChangedImpl()) : mPresenterOnAnswerChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged).setValue(presenter));
                }
        }
        // Mask 0x6 covers a question change or a full invalidation. For example, after only
        // setPresenter the flags are 0x1, 0x1 & 0x6 is 0, and the texts keep their values.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null question leaves both strings null, which then clears both text views.
                if (question != null) {
                    // read question.header
                    questionHeader = question.getHeader();
                    // read question.title
                    questionTitle = question.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The before-change callback, the on-change callback and the inverse listener are
            // passed as null here, so only after-text events reach the presenter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.freeTextAnswer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, presenterOnAnswerChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionCounter, questionHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, questionTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation sets 0x4, so the listener is attached on the first pass and
            // not again on variable changes. The listener was made with source id 1, and because
            // it reads mPresenter at click time, a presenter set later takes effect without
            // replacing it.
            this.submitButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        se.torlenor.android.survey.freetext.SurveyFreeTextQuestionPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The null check and the call both use the same local reference, even if the field is
        // reassigned in between. sourceId and view are not read, since mCallback1 is the only
        // click callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onSubmitClicked();
        }
    }
    /**
     * Adapts the presenter's onAnswerChanged to the after-text-changed callback type that
     * TextViewBindingAdapter takes.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public se.torlenor.android.survey.freetext.SurveyFreeTextQuestionPresenter value;
        public AfterTextChangedImpl setValue(se.torlenor.android.survey.freetext.SurveyFreeTextQuestionPresenter value) {
            this.value = value;
            // Returning null for a null presenter makes executeBindings install no after-text
            // callback, rather than one whose afterTextChanged would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.onAnswerChanged(editable);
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
