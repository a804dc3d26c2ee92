/*
 * Builds OnboardingAccountViewModel instances for dependency injection: create wraps a tracker
 * provider into a factory, and get pulls a tracker from that provider and hands it to newInstance,
 * so every get call constructs a new view model.
 */
package se.torlenor.android.onboarding.pages.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingAccountViewModel_Factory implements Factory<OnboardingAccountViewModel> {
  public final Provider<OnboardingAccountTracker> trackerProvider;

  public OnboardingAccountViewModel_Factory(Provider<OnboardingAccountTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnboardingAccountViewModel get() {
    // The tracker is requested anew on each call, so whether view models share one tracker depends
    // on the provider's scope.
    return newInstance(trackerProvider.get());
  }

  public static OnboardingAccountViewModel_Factory create(
      Provider<OnboardingAccountTracker> trackerProvider) {
    return new OnboardingAccountViewModel_Factory(trackerProvider);
  }

  public static OnboardingAccountViewModel newInstance(OnboardingAccountTracker tracker) {
    return new OnboardingAccountViewModel(tracker);
  }
}
