/*
 * Dagger members injector that fills the fragment's onboardingSettingsRepository field. The
 * repository provider is fixed at construction. Each injectMembers call asks the provider for a
 * repository and passes it to the static helper, which writes it straight into the field. Other
 * Dagger code can call that helper directly with an instance it already holds. Because the field
 * is assigned directly, it cannot be private.
 */
package se.torlenor.android.onboarding.pages.savesearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.onboarding.OnboardingSettingsRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingSaveSearchFragment_MembersInjector implements
    MembersInjector<OnboardingSaveSearchFragment> {
  public final Provider<OnboardingSettingsRepository> onboardingSettingsRepositoryProvider;

  public OnboardingSaveSearchFragment_MembersInjector(
      Provider<OnboardingSettingsRepository> onboardingSettingsRepositoryProvider) {
    this.onboardingSettingsRepositoryProvider = onboardingSettingsRepositoryProvider;
  }

  public static MembersInjector<OnboardingSaveSearchFragment> create(
      Provider<OnboardingSettingsRepository> onboardingSettingsRepositoryProvider) {
    return new OnboardingSaveSearchFragment_MembersInjector(onboardingSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingSaveSearchFragment instance) {
    // The provider is asked on every call, so whether fragments share one repository depends on
    // how that binding is scoped.
    injectOnboardingSettingsRepository(instance, onboardingSettingsRepositoryProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchFragment.onboardingSettingsRepository")
  public static void injectOnboardingSettingsRepository(OnboardingSaveSearchFragment instance,
      OnboardingSettingsRepository onboardingSettingsRepository) {
    // Plain field assignment with no null check; whatever the provider returned is stored.
    instance.onboardingSettingsRepository = onboardingSettingsRepository;
  }
}
