/*
 * Creates SurveyMultipleChoiceQuestionPresenter objects. Each get() call takes a SurveyTracker
 * from the stored provider and passes it to newInstance, which calls the presenter's constructor.
 * create is the static way to build the factory itself.
 */
package se.torlenor.android.survey.multiplechoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.survey.SurveyTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyMultipleChoiceQuestionPresenter_Factory implements Factory<SurveyMultipleChoiceQuestionPresenter> {
  public final Provider<SurveyTracker> trackerProvider;

  public SurveyMultipleChoiceQuestionPresenter_Factory(Provider<SurveyTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SurveyMultipleChoiceQuestionPresenter get() {
    // A new presenter is built on every call; nothing is cached here.
    return newInstance(trackerProvider.get());
  }

  public static SurveyMultipleChoiceQuestionPresenter_Factory create(
      Provider<SurveyTracker> trackerProvider) {
    return new SurveyMultipleChoiceQuestionPresenter_Factory(trackerProvider);
  }

  public static SurveyMultipleChoiceQuestionPresenter newInstance(SurveyTracker tracker) {
    return new SurveyMultipleChoiceQuestionPresenter(tracker);
  }
}
