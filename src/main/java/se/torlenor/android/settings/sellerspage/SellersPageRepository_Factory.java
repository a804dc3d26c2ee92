/*
 * Builds SellersPageRepository instances. Each is backed by the SharedPreferences that the stored
 * provider returns when get() is called.
 */
package se.torlenor.android.settings.sellerspage;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SellersPageRepository_Factory implements Factory<SellersPageRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SellersPageRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SellersPageRepository get() {
    // Every call creates a new repository. Whether separate repositories share one
    // SharedPreferences object depends on the provider's binding.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SellersPageRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SellersPageRepository_Factory(sharedPreferencesProvider);
  }

  public static SellersPageRepository newInstance(SharedPreferences sharedPreferences) {
    return new SellersPageRepository(sharedPreferences);
  }
}
