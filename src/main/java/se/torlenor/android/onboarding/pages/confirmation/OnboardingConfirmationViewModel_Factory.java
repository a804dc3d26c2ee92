/*
 * Builds OnboardingConfirmationViewModel instances for Dagger. create wraps a Provider of
 * OnboardingConfirmationTracker, and each get call draws a tracker from it and hands it to
 * newInstance, which calls the view model's constructor. newInstance can also be called directly
 * with a tracker in hand.
 */
package se.torlenor.android.onboarding.pages.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingConfirmationViewModel_Factory implements Factory<OnboardingConfirmationViewModel> {
  public final Provider<OnboardingConfirmationTracker> trackerProvider;

  public OnboardingConfirmationViewModel_Factory(
      Provider<OnboardingConfirmationTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnboardingConfirmationViewModel get() {
    // Each call creates a new view model; one tracker is drawn from the Provider per view model.
    return newInstance(trackerProvider.get());
  }

  public static OnboardingConfirmationViewModel_Factory create(
      Provider<OnboardingConfirmationTracker> trackerProvider) {
    return new OnboardingConfirmationViewModel_Factory(trackerProvider);
  }

  public static OnboardingConfirmationViewModel newInstance(OnboardingConfirmationTracker tracker) {
    return new OnboardingConfirmationViewModel(tracker);
  }
}
