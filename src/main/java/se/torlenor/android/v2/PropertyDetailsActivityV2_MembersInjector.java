/*
 * Sets the consent settings repository field on a PropertyDetailsActivityV2. create() wraps a
 * repository provider, and injectMembers takes one repository from it per call and writes it
 * through the static setter. That setter can also be called directly by code that already holds a
 * repository.
 */
package se.torlenor.android.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.consent.ConsentSettingsRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyDetailsActivityV2_MembersInjector implements MembersInjector<PropertyDetailsActivityV2> {
  public final Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider;

  public PropertyDetailsActivityV2_MembersInjector(
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider) {
    this.consentSettingsRepositoryProvider = consentSettingsRepositoryProvider;
  }

  public static MembersInjector<PropertyDetailsActivityV2> create(
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider) {
    return new PropertyDetailsActivityV2_MembersInjector(consentSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(PropertyDetailsActivityV2 instance) {
    // Calls get() on every injection; whether each activity receives the same repository depends
    // on the scope behind the provider, not on this class.
    injectConsentSettingsRepository(instance, consentSettingsRepositoryProvider.get());
  }

  // The annotation records the exact target field; the plain assignment below requires that field
  // to be non-private and visible from this package.
  @InjectedFieldSignature("se.torlenor.android.v2.PropertyDetailsActivityV2.consentSettingsRepository")
  public static void injectConsentSettingsRepository(PropertyDetailsActivityV2 instance,
      ConsentSettingsRepository consentSettingsRepository) {
    instance.consentSettingsRepository = consentSettingsRepository;
  }
}
