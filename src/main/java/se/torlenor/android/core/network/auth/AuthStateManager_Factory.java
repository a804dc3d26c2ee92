/*
 * Supplies AuthStateManager objects built from a SharedPreferences store and the encryption
 * provider: create() keeps the two providers, and get() resolves both and passes them to
 * newInstance, producing a new manager on each call.
 */
package se.torlenor.android.core.network.auth;

import android.content.SharedPreferences;

import unnamed.EncryptionProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthStateManager_Factory implements Factory<AuthStateManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptionProvider> encryptionProvider;

  private AuthStateManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
                                   Provider<EncryptionProvider> encryptionProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptionProvider = encryptionProvider;
  }

  public static AuthStateManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptionProvider> encryptionProvider) {
    return new AuthStateManager_Factory(sharedPreferencesProvider, encryptionProvider);
  }

  /**
   * Constructs a manager from values the caller already holds; get() goes through here, so both
   * paths share one construction step.
   */
  public static AuthStateManager newInstance(SharedPreferences sharedPreferences,
      EncryptionProvider encryptionProvider) {
    return new AuthStateManager(sharedPreferences, encryptionProvider);
  }

  @Override
  public AuthStateManager get() {
    return newInstance(sharedPreferencesProvider.get(), encryptionProvider.get());
  }
}
