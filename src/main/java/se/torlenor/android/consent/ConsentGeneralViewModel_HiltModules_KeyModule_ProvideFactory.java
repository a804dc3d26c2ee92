/*
 * Exposes the key string from KeyModule.provide() as a Factory. Both get() and the static
 * provide() end in that call, and the result passes through a non-null check.
 */
package se.torlenor.android.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConsentGeneralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsentGeneralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ConsentGeneralViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single stateless factory that create() returns, and builds it only when the class is
   * first used.
   */
  public static final class InstanceHolder {
    public static final ConsentGeneralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentGeneralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
