/*
 * Adapts KeyModule.provide to Dagger's Factory interface so the sold view model's key string can
 * enter the key set. The factory holds no state, so create returns the single instance kept in
 * InstanceHolder, and get and provide both lead to the same null-checked call.
 */
package se.torlenor.android.v2.brokerprofile.sections.sold;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BrokerProfileSoldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrokerProfileSoldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the Provides method returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(BrokerProfileSoldViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the holder class is first initialized, and then returned by every create
     * call.
     */
    public static final BrokerProfileSoldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokerProfileSoldViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BrokerProfileSoldViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
