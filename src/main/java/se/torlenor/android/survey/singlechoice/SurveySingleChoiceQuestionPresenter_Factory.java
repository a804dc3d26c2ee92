/*
 * Produces SurveySingleChoiceQuestionPresenter objects. get() resolves a SurveyTracker from the
 * stored provider each time and passes it to newInstance, which calls the presenter's one-argument
 * constructor.
 */
package se.torlenor.android.survey.singlechoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.survey.SurveyTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveySingleChoiceQuestionPresenter_Factory implements Factory<SurveySingleChoiceQuestionPresenter> {
  public final Provider<SurveyTracker> trackerProvider;

  public SurveySingleChoiceQuestionPresenter_Factory(Provider<SurveyTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SurveySingleChoiceQuestionPresenter get() {
    // Each call constructs a separate presenter; this factory keeps no instance.
    return newInstance(trackerProvider.get());
  }

  public static SurveySingleChoiceQuestionPresenter_Factory create(
      Provider<SurveyTracker> trackerProvider) {
    return new SurveySingleChoiceQuestionPresenter_Factory(trackerProvider);
  }

  public static SurveySingleChoiceQuestionPresenter newInstance(SurveyTracker tracker) {
    return new SurveySingleChoiceQuestionPresenter(tracker);
  }
}
