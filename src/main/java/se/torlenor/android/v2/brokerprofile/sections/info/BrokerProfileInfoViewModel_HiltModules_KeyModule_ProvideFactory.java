/*
 * Adapts KeyModule.provide to Dagger's Factory interface so the info view model's key string can
 * enter the key set. Because the factory is stateless, create returns the one instance kept in
 * InstanceHolder, and get and provide both reach the same null-checked call.
 */
package se.torlenor.android.v2.brokerprofile.sections.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BrokerProfileInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrokerProfileInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the Provides method returns null, which keeps null out of the key set.
    return Preconditions.checkNotNullFromProvides(BrokerProfileInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The static final field is created once, when the holder class is first initialized, and is
   * then reused by every create call.
   */
  public static final class InstanceHolder {
    public static final BrokerProfileInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokerProfileInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BrokerProfileInfoViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
