/*
 * Supplies the BrokerShowAllViewModelV2 key string to Dagger through one shared factory. create
 * returns the instance held by InstanceHolder. get and provide return KeyModule.provide() after a
 * not-null check that throws on null.
 */
package se.torlenor.android.v2.brokerprofile.showall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BrokerShowAllViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrokerShowAllViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrokerShowAllViewModelV2_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays building this single instance until its first use.
     */
    public static final BrokerShowAllViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokerShowAllViewModelV2_HiltModules_KeyModule_ProvideFactory();

    public static BrokerShowAllViewModelV2_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
