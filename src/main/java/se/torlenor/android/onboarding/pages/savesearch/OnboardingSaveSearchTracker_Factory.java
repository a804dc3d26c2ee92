/*
 * Dagger factory that builds OnboardingSaveSearchTracker from an AnalyticsTracker provider. get
 * creates a new tracker on each call and fetches the analytics tracker at that moment. newInstance
 * builds one from an analytics tracker the caller already holds.
 */
package se.torlenor.android.onboarding.pages.savesearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingSaveSearchTracker_Factory implements Factory<OnboardingSaveSearchTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public OnboardingSaveSearchTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnboardingSaveSearchTracker get() {
    // Nothing is cached here, so any reuse of a tracker comes from a scoped wrapper around this
    // factory.
    return newInstance(trackerProvider.get());
  }

  public static OnboardingSaveSearchTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new OnboardingSaveSearchTracker_Factory(trackerProvider);
  }

  public static OnboardingSaveSearchTracker newInstance(AnalyticsTracker tracker) {
    return new OnboardingSaveSearchTracker(tracker);
  }
}
