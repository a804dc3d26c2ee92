/*
 * Supplies the SurveyPresenter injected into SurveyActivity. Each get() resolves a SurveyTracker
 * from its provider and passes it to the constructor through newInstance(). create() only wraps
 * that one provider in a new factory.
 */
package se.torlenor.android.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyPresenter_Factory implements Factory<SurveyPresenter> {
  public final Provider<SurveyTracker> surveyTrackerProvider;

  public SurveyPresenter_Factory(Provider<SurveyTracker> surveyTrackerProvider) {
    this.surveyTrackerProvider = surveyTrackerProvider;
  }

  @Override
  public SurveyPresenter get() {
    return newInstance(surveyTrackerProvider.get());
  }

  public static SurveyPresenter_Factory create(Provider<SurveyTracker> surveyTrackerProvider) {
    return new SurveyPresenter_Factory(surveyTrackerProvider);
  }

  public static SurveyPresenter newInstance(SurveyTracker surveyTracker) {
    return new SurveyPresenter(surveyTracker);
  }
}
