/*
 * Supplies SurveyTracker objects to Dagger, resolving an AnalyticsTracker on each get() and
 * passing it to the constructor through newInstance(). SurveyPresenter_Factory takes a
 * SurveyTracker provider, so this tracker is what the presenter is built with. create() only wraps
 * the provider.
 */
package se.torlenor.android.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyTracker_Factory implements Factory<SurveyTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SurveyTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SurveyTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static SurveyTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SurveyTracker_Factory(analyticsTrackerProvider);
  }

  public static SurveyTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new SurveyTracker(analyticsTracker);
  }
}
