/*
 * Supplies the key string from ConsentDetailsViewModel_HiltModules.KeyModule as a provider,
 * sharing one stateless factory instance.
 */
package se.torlenor.android.consent.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConsentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the single INSTANCE held in InstanceHolder, created when that holder class is first
    // loaded.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(ConsentDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ConsentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ConsentDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
