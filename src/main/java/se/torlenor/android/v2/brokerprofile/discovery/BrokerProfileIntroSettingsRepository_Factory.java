/*
 * Creates BrokerProfileIntroSettingsRepository objects for Dagger, each built around the
 * SharedPreferences instance its provider returns when get() is called.
 */
package se.torlenor.android.v2.brokerprofile.discovery;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrokerProfileIntroSettingsRepository_Factory implements Factory<BrokerProfileIntroSettingsRepository> {
  public final Provider<SharedPreferences> preferencesProvider;

  public BrokerProfileIntroSettingsRepository_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BrokerProfileIntroSettingsRepository get() {
    // Preferences are resolved on each call rather than in the constructor, so building the
    // factory touches no preferences.
    return newInstance(preferencesProvider.get());
  }

  public static BrokerProfileIntroSettingsRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new BrokerProfileIntroSettingsRepository_Factory(preferencesProvider);
  }

  /**
   * Being static, this lets the repository be built directly from a preferences object without a
   * provider.
   */
  public static BrokerProfileIntroSettingsRepository newInstance(SharedPreferences preferences) {
    return new BrokerProfileIntroSettingsRepository(preferences);
  }
}
