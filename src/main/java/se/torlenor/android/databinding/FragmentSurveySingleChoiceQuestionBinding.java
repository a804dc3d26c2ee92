/*
 * Holds typed references to the single-choice question layout's views and its bindable presenter
 * and question. The abstract setters leave storing those variables and scheduling view updates to
 * a subclass. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * bind, using R.layout.fragment_survey_single_choice_question. When no component is given they use
 * DataBindingUtil's default component, and the result is cast to this type.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.domain.dtos.SurveyQuestion;
import se.torlenor.android.survey.singlechoice.SurveySingleChoiceQuestionPresenter;

public abstract class FragmentSurveySingleChoiceQuestionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout choiceGroup;
    @NonNull
    public final ScrollView choiceScrollView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final TextView questionCounter;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextView title;
    /**
     * Set only through the subclass setters. The getters return them unchanged, which is null
     * until set.
     */
    @Bindable
    public SurveySingleChoiceQuestionPresenter mPresenter;
    @Bindable
    public SurveyQuestion mQuestion;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are kept
     * in final fields for the life of the binding.
     */
    public FragmentSurveySingleChoiceQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout choiceGroup, ScrollView choiceScrollView, android.view.View divider,
        TextView questionCounter, MaterialButton submitButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceGroup = choiceGroup;
        this.choiceScrollView = choiceScrollView;
        this.divider = divider;
        this.questionCounter = questionCounter;
        this.submitButton = submitButton;
        this.title = title;
    }

    @NonNull
    public static FragmentSurveySingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSurveySingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSurveySingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated root without adding it to any
        // view group.
        return ViewDataBinding.<FragmentSurveySingleChoiceQuestionBinding>inflateInternal(inflater, R.layout.fragment_survey_single_choice_question, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentSurveySingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflater adds the view to root. The binding is returned in
        // both cases.
        return ViewDataBinding.<FragmentSurveySingleChoiceQuestionBinding>inflateInternal(inflater, R.layout.fragment_survey_single_choice_question, root, attachToRoot, bindingComponent);
    }
    public static FragmentSurveySingleChoiceQuestionBinding bind(@NonNull View view) {
        // Binds a view that is already inflated. The cast below requires the view to come from
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSurveySingleChoiceQuestionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentSurveySingleChoiceQuestionBinding)bind(bindingComponent, view, R.layout.fragment_survey_single_choice_question);
    }

    /**
     * The setter is expected to store the presenter and request a rebind.
     */
    public abstract void setPresenter(@Nullable SurveySingleChoiceQuestionPresenter presenter);
    @Nullable
    public SurveySingleChoiceQuestionPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The setter is expected to store the question and schedule a refresh of the texts built from
     * it.
     */
    public abstract void setQuestion(@Nullable SurveyQuestion question);
    @Nullable
    public SurveyQuestion getQuestion() {
        return mQuestion;
    }
}
