/*
 * Exposes the survey screen's toolbar and question container as typed fields, plus a Survey
 * variable. The subclass stores the survey in setSurvey, and getSurvey reads it back. The views
 * arrive through the constructor and stay fixed for the binding's life, while the survey may be
 * replaced at any time. The static inflate and bind methods come in pairs: the short forms pass
 * the default component, and the deprecated forms inflate or bind R.layout.activity_survey.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.domain.dtos.Survey;

/**
 * Binding for activity_survey: the toolbar and the container of the question fragments,
 * plus the survey shown.
 */
public abstract class ActivitySurveyBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the mapped views, the view with ID surveyContainer.
   */
  @NonNull
  public final FrameLayout surveyContainer;

  /**
   * Filled from slot 1, the view with ID toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public Survey mSurvey;

  /**
   * The views come in after the count, container first and then toolbar, the reverse of their slot
   * numbers.
   */
  public ActivitySurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout surveyContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surveyContainer = surveyContainer;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, raise its dirty flag, notify BR.survey observers and request
   * a rebind.
   */
  public abstract void setSurvey(@Nullable Survey survey);

  /**
   * Null until a survey is set, and after setSurvey(null).
   */
  @Nullable
  public Survey getSurvey() {
    return mSurvey;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, possibly null, and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or only takes its layout parameters.
    return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, null, false, component);
  }

  public static ActivitySurveyBinding bind(@NonNull View view) {
    // The view must already be the root of activity_survey.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on that layout ID resolving to this binding type.
    return (ActivitySurveyBinding)bind(component, view, R.layout.activity_survey);
  }
}
