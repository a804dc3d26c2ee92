/*
 * Builds OnboardingConfirmationTracker instances for Dagger. create wraps a Provider of
 * AnalyticsTracker, and each get call draws a tracker from it and passes it to newInstance, which
 * calls the constructor. newInstance also serves callers that already hold a tracker.
 */
package se.torlenor.android.onboarding.pages.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class OnboardingConfirmationTracker_Factory implements Factory<OnboardingConfirmationTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public OnboardingConfirmationTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnboardingConfirmationTracker get() {
    // The Provider is asked again on every call; whether the same tracker comes back depends on
    // how its binding is scoped.
    return newInstance(trackerProvider.get());
  }

  public static OnboardingConfirmationTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new OnboardingConfirmationTracker_Factory(trackerProvider);
  }

  public static OnboardingConfirmationTracker newInstance(AnalyticsTracker tracker) {
    return new OnboardingConfirmationTracker(tracker);
  }
}
