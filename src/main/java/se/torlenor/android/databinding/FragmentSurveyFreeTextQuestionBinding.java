/*
 * Declares the view fields of the fragment_survey_free_text_question layout plus two bindable
 * variables, a SurveyFreeTextQuestionPresenter and a SurveyQuestion, with public getters and
 * abstract setters. A concrete binding implements the setters and applies the values to the title,
 * counter, answer field and submit button. The static inflate and bind overloads go through
 * ViewDataBinding with this layout id, and those without a component use DataBindingUtil's default
 * one.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.torlenor.android.R;
import se.torlenor.android.domain.dtos.SurveyQuestion;
import se.torlenor.android.survey.freetext.SurveyFreeTextQuestionPresenter;

public abstract class FragmentSurveyFreeTextQuestionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText freeTextAnswer;

  @NonNull
  public final TextInputLayout freeTextAnswerLayout;

  @NonNull
  public final TextView questionCounter;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass's setPresenter; the getter returns it as is, which is null until it is
   * set.
   */
  @Bindable
  public SurveyFreeTextQuestionPresenter mPresenter;

  @Bindable
  public SurveyQuestion mQuestion;

 /**
  * Views arrive already found by the subclass and are kept in final fields; the two bindable
  * fields start as null.
  */
 public FragmentSurveyFreeTextQuestionBinding(Object _bindingComponent, View _root,
     int _localFieldCount, View divider, TextInputEditText freeTextAnswer,
     TextInputLayout freeTextAnswerLayout, TextView questionCounter, MaterialButton submitButton,
     TextView title) {
  super(_bindingComponent, _root, _localFieldCount);
  this.divider = divider;
  this.freeTextAnswer = freeTextAnswer;
  this.freeTextAnswerLayout = freeTextAnswerLayout;
  this.questionCounter = questionCounter;
  this.submitButton = submitButton;
  this.title = title;
 }
 /**
  * Must be implemented by the concrete binding so that a new presenter leads to a rebind.
  */
 public abstract void setPresenter(@Nullable SurveyFreeTextQuestionPresenter presenter);
 @Nullable
 public SurveyFreeTextQuestionPresenter getPresenter() {
  return mPresenter;
 }

 /**
  * Like setPresenter, implemented by the concrete binding, which stores the value in mQuestion.
  */
 public abstract void setQuestion(@Nullable SurveyQuestion question);
 @Nullable
 public SurveyQuestion getQuestion() {
  return mQuestion;
 }

 @NonNull
 public static FragmentSurveyFreeTextQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }
 @Deprecated
 @NonNull
 public static FragmentSurveyFreeTextQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates without a parent and unattached; the cast relies on the layout producing this
    // binding type.
    return (FragmentSurveyFreeTextQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_survey_free_text_question, null, false, _bindingComponent);
 }
 @NonNull
 public static FragmentSurveyFreeTextQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
 @Deprecated
 @NonNull
 public static FragmentSurveyFreeTextQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentSurveyFreeTextQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_survey_free_text_question, root, attachToRoot, _bindingComponent);
 }
 /**
  * Wraps a view already inflated from this layout, using the default binding component.
  */
 public static FragmentSurveyFreeTextQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
 }
 @Deprecated
 public static FragmentSurveyFreeTextQuestionBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentSurveyFreeTextQuestionBinding)bind(_bindingComponent, view, se.torlenor.android.R.layout.fragment_survey_free_text_question);
 }
}
