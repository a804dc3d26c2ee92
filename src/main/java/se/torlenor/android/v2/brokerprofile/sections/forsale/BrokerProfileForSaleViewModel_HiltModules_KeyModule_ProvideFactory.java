/*
 * Adapts KeyModule.provide to Dagger's Factory interface so the view model's key string can join
 * the key set. The factory keeps no state, so create hands out one shared instance held in
 * InstanceHolder, and both get and the static provide end in the same null-checked call.
 */
package se.torlenor.android.v2.brokerprofile.sections.forsale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BrokerProfileForSaleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrokerProfileForSaleViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the Provides method returns null, so a null key can never
    // enter the set.
    return Preconditions.checkNotNullFromProvides(BrokerProfileForSaleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single instance in a static final field, created when this holder class is first
   * initialized.
   */
  public static final class InstanceHolder {
    public static final BrokerProfileForSaleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokerProfileForSaleViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BrokerProfileForSaleViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
