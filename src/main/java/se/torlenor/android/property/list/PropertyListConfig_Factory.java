/*
 * Builds PropertyListConfig objects from a SharedPreferences provider. get() reads the provider on
 * each call and passes the result to newInstance, the only place the constructor is called.
 * create() wraps a provider into a factory.
 */
package se.torlenor.android.property.list;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyListConfig_Factory implements Factory<PropertyListConfig> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertyListConfig_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PropertyListConfig get() {
    // Whether calls share one SharedPreferences instance depends on the provider, not this
    // factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PropertyListConfig_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PropertyListConfig_Factory(sharedPreferencesProvider);
  }

  public static PropertyListConfig newInstance(SharedPreferences sharedPreferences) {
    return new PropertyListConfig(sharedPreferences);
  }
}
