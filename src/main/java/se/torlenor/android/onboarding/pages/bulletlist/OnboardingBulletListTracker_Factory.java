/*
 * Builds OnboardingBulletListTracker instances around an AnalyticsTracker: create wraps a
 * provider, and get pulls an AnalyticsTracker from it and passes it to newInstance, which calls
 * the tracker's constructor. Each get call constructs a new tracker object.
 */
package se.torlenor.android.onboarding.pages.bulletlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class OnboardingBulletListTracker_Factory implements Factory<OnboardingBulletListTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OnboardingBulletListTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OnboardingBulletListTracker get() {
    // The analytics tracker is fetched per call, so a scoped provider yields a shared one and an
    // unscoped one a new one.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static OnboardingBulletListTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OnboardingBulletListTracker_Factory(analyticsTrackerProvider);
  }

  public static OnboardingBulletListTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new OnboardingBulletListTracker(analyticsTracker);
  }
}
