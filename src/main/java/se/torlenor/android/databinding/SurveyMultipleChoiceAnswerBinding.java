/*
 * Declares the binding for a multiple-choice survey answer row. It holds a checkbox, a title, a
 * subtitle, a centered title and their container, plus the bindable choice. Static factories
 * inflate survey_multiple_choice_answer or bind an existing view, with the short overloads filling
 * in the default binding component. A concrete subclass implements setChoice and decides which
 * texts show.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SurveyMultipleChoiceAnswerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * No value from the choice is bound to this view; the binding's update code never sets its
   * checked state.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView choiceSubTitle;

  @NonNull
  public final TextView choiceTitle;

  @NonNull
  public final TextView choiceTitleCentered;

  @NonNull
  public final ConstraintLayout surveyChoiceContainer;

    /**
     * Choice shown by the row. Set it through setChoice so the change is marked dirty; read it
     * back with getChoice.
     */
    @Bindable
    public se.torlenor.android.domain.dtos.SurveyQuestionChoice mChoice;

  /**
   * Receives the five views the subclass has already resolved, in the order it reads them from its
   * slot array.
   */
  public SurveyMultipleChoiceAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, TextView choiceSubTitle, TextView choiceTitle,
      TextView choiceTitleCentered, ConstraintLayout surveyChoiceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.choiceSubTitle = choiceSubTitle;
    this.choiceTitle = choiceTitle;
    this.choiceTitleCentered = choiceTitleCentered;
    this.surveyChoiceContainer = surveyChoiceContainer;
  }

  public abstract void setChoice(@Nullable se.torlenor.android.domain.dtos.SurveyQuestionChoice choice);

  @Nullable
  public se.torlenor.android.domain.dtos.SurveyQuestionChoice getChoice() {
    return mChoice;
  }

  @NonNull
  public static SurveyMultipleChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise matches the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SurveyMultipleChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from survey_multiple_choice_answer instead of inflating a new
   * one.
   */
  public static SurveyMultipleChoiceAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyMultipleChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyMultipleChoiceAnswerBinding>inflateInternal(inflater, se.torlenor.android.R.layout.survey_multiple_choice_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SurveyMultipleChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root in a hierarchy.
    return ViewDataBinding.<SurveyMultipleChoiceAnswerBinding>inflateInternal(inflater, se.torlenor.android.R.layout.survey_multiple_choice_answer, null, false, component);
  }

  @Deprecated
  public static SurveyMultipleChoiceAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveyMultipleChoiceAnswerBinding)bind(component, view, se.torlenor.android.R.layout.survey_multiple_choice_answer);
  }
}
