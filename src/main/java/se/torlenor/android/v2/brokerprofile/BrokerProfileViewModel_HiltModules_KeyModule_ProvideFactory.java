/*
 * Supplies the key string for BrokerProfileViewModel. get() and the static provide() both return
 * KeyModule.provide(), checked to be non-null. create() always hands out the one shared instance
 * from InstanceHolder, since the factory keeps no state.
 */
package se.torlenor.android.v2.brokerprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrokerProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrokerProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The null check makes a null key from the module fail at once instead of entering the key
    // set.
    return Preconditions.checkNotNullFromProvides(BrokerProfileViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class so the single instance is built on first use of create(), with class
  // initialization making that creation thread-safe.
  public static final class InstanceHolder {
    public static final BrokerProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokerProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BrokerProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
