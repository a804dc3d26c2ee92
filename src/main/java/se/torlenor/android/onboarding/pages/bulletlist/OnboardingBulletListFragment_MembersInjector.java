/*
 * Fills OnboardingBulletListFragment's injected field: injectMembers takes a repository from the
 * held provider and passes it to the static injectOnboardingSettingsRepository, which writes it
 * straight into the fragment's onboardingSettingsRepository field. The field is set only once
 * injectMembers runs, so the fragment must not read it before injection.
 */
package se.torlenor.android.onboarding.pages.bulletlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.onboarding.OnboardingSettingsRepository;

@DaggerGenerated
public final class OnboardingBulletListFragment_MembersInjector implements MembersInjector<OnboardingBulletListFragment> {
  public final Provider<OnboardingSettingsRepository> onboardingSettingsRepositoryProvider;

  public OnboardingBulletListFragment_MembersInjector(
      Provider<OnboardingSettingsRepository> onboardingSettingsRepositoryProvider) {
    this.onboardingSettingsRepositoryProvider = onboardingSettingsRepositoryProvider;
  }

  public static MembersInjector<OnboardingBulletListFragment> create(
      Provider<OnboardingSettingsRepository> onboardingSettingsRepositoryProvider) {
    return new OnboardingBulletListFragment_MembersInjector(onboardingSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingBulletListFragment instance) {
    // A fresh get on each injection; the provider's scope decides whether fragments share one
    // repository.
    injectOnboardingSettingsRepository(instance, onboardingSettingsRepositoryProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.onboarding.pages.bulletlist.OnboardingBulletListFragment.onboardingSettingsRepository")
  public static void injectOnboardingSettingsRepository(
      OnboardingBulletListFragment instance,
      OnboardingSettingsRepository onboardingSettingsRepository) {
    // A direct field write, so the field must stay non-private and reachable from this package.
    instance.onboardingSettingsRepository = onboardingSettingsRepository;
  }
}
