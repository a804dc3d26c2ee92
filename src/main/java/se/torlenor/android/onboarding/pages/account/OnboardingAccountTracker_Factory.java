/*
 * Dagger Factory for OnboardingAccountTracker, which needs only an AnalyticsTracker. get resolves
 * the provider on each call and passes the result to newInstance, so every call constructs a new
 * tracker; newInstance can also be called directly with an existing AnalyticsTracker.
 */
package se.torlenor.android.onboarding.pages.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingAccountTracker_Factory implements Factory<OnboardingAccountTracker> {
  // Held unresolved, so no AnalyticsTracker is obtained until get is called.
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OnboardingAccountTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OnboardingAccountTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static OnboardingAccountTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OnboardingAccountTracker_Factory(analyticsTrackerProvider);
  }

  public static OnboardingAccountTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new OnboardingAccountTracker(analyticsTracker);
  }
}
