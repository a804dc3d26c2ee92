/*
 * Declares the binding for a single-choice survey answer row. It holds a radio button field named
 * checkbox, a title, a subtitle, a centered title and their container, plus the bindable choice.
 * Static factories inflate survey_single_choice_answer or bind an existing view, and the short
 * overloads pass the default binding component on to the deprecated ones. A concrete subclass
 * implements setChoice and the visibility logic.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SurveySingleChoiceAnswerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds a RadioButton despite its name; the binding's update code never sets its state from the
   * choice.
   */
  @NonNull
  public final RadioButton checkbox;

  @NonNull
  public final TextView choiceSubTitle;

  @NonNull
  public final TextView choiceTitle;

  @NonNull
  public final TextView choiceTitleCentered;

  @NonNull
  public final ConstraintLayout surveyChoiceContainer;

    /**
     * Choice for this row. Go through setChoice so the change is marked dirty before the next
     * rebind, and read it back with getChoice.
     */
    @Bindable
    public se.torlenor.android.domain.dtos.SurveyQuestionChoice mChoice;

  /**
   * The subclass passes the five views it resolved from its slot array, already cast to these
   * types.
   */
  public SurveySingleChoiceAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton checkbox, TextView choiceSubTitle, TextView choiceTitle,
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
  public static SurveySingleChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SurveySingleChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from survey_single_choice_answer rather than inflating
   * one.
   */
  public static SurveySingleChoiceAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveySingleChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveySingleChoiceAnswerBinding>inflateInternal(inflater, se.torlenor.android.R.layout.survey_single_choice_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SurveySingleChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<SurveySingleChoiceAnswerBinding>inflateInternal(inflater, se.torlenor.android.R.layout.survey_single_choice_answer, null, false, component);
  }

  @Deprecated
  public static SurveySingleChoiceAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveySingleChoiceAnswerBinding)bind(component, view, se.torlenor.android.R.layout.survey_single_choice_answer);
  }
}
