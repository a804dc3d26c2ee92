/*
 * Builds OnboardingBulletListViewModel instances: get asks the held provider for an
 * OnboardingBulletListTracker and passes it to newInstance, which constructs the view model, while
 * create only wraps a provider. A new view model object is made on every get call.
 */
package se.torlenor.android.onboarding.pages.bulletlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingBulletListViewModel_Factory implements Factory<OnboardingBulletListViewModel> {
  public final Provider<OnboardingBulletListTracker> trackerProvider;

  public OnboardingBulletListViewModel_Factory(
      Provider<OnboardingBulletListTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnboardingBulletListViewModel get() {
    return newInstance(trackerProvider.get());
  }

  public static OnboardingBulletListViewModel_Factory create(
      Provider<OnboardingBulletListTracker> trackerProvider) {
    return new OnboardingBulletListViewModel_Factory(trackerProvider);
  }

  /**
   * Lets callers build the view model from a tracker they already hold, without going through a
   * provider.
   */
  public static OnboardingBulletListViewModel newInstance(OnboardingBulletListTracker tracker) {
    return new OnboardingBulletListViewModel(tracker);
  }
}
