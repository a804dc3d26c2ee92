/*
 * Builds OnboardingLoginViewModel instances for Dagger. create wraps a Provider of
 * OnboardingLoginTracker, and each get call draws a tracker and hands it to newInstance, which
 * calls the view model's constructor.
 */
package se.torlenor.android.onboarding.pages.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingLoginViewModel_Factory implements Factory<OnboardingLoginViewModel> {
  public final Provider<OnboardingLoginTracker> trackerProvider;

  public OnboardingLoginViewModel_Factory(Provider<OnboardingLoginTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnboardingLoginViewModel get() {
    // Each call creates a new view model and draws one tracker for it.
    return newInstance(trackerProvider.get());
  }

  public static OnboardingLoginViewModel_Factory create(
      Provider<OnboardingLoginTracker> trackerProvider) {
    return new OnboardingLoginViewModel_Factory(trackerProvider);
  }

  public static OnboardingLoginViewModel newInstance(OnboardingLoginTracker tracker) {
    return new OnboardingLoginViewModel(tracker);
  }
}
