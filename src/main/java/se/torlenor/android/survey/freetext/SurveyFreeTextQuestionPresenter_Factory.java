/*
 * Builds SurveyFreeTextQuestionPresenter objects. get() takes a SurveyTracker from the stored
 * provider on each call and passes it to newInstance, which calls the presenter's one-argument
 * constructor.
 */
package se.torlenor.android.survey.freetext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.survey.SurveyTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyFreeTextQuestionPresenter_Factory implements Factory<SurveyFreeTextQuestionPresenter> {
  public final Provider<SurveyTracker> trackerProvider;

  public SurveyFreeTextQuestionPresenter_Factory(Provider<SurveyTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SurveyFreeTextQuestionPresenter get() {
    // Creates a new presenter on every call; this factory does not cache any instance.
    return newInstance(trackerProvider.get());
  }

  public static SurveyFreeTextQuestionPresenter_Factory create(
      Provider<SurveyTracker> trackerProvider) {
    return new SurveyFreeTextQuestionPresenter_Factory(trackerProvider);
  }

  public static SurveyFreeTextQuestionPresenter newInstance(SurveyTracker tracker) {
    return new SurveyFreeTextQuestionPresenter(tracker);
  }
}
