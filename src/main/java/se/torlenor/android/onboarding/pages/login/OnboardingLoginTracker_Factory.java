/*
 * Builds OnboardingLoginTracker instances for Dagger. create wraps a Provider of AnalyticsTracker,
 * and each get call draws a tracker from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package se.torlenor.android.onboarding.pages.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class OnboardingLoginTracker_Factory implements Factory<OnboardingLoginTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public OnboardingLoginTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnboardingLoginTracker get() {
    // A fresh Provider lookup on every call; sharing of the underlying tracker depends on how its
    // binding is scoped.
    return newInstance(trackerProvider.get());
  }

  public static OnboardingLoginTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new OnboardingLoginTracker_Factory(trackerProvider);
  }

  public static OnboardingLoginTracker newInstance(AnalyticsTracker tracker) {
    return new OnboardingLoginTracker(tracker);
  }
}
