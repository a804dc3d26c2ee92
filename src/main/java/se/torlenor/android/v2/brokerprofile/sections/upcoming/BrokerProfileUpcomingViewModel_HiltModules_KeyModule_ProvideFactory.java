/*
 * Supplies the view model's key string to Dagger through one shared factory. create returns the
 * instance held by InstanceHolder. get and provide both return KeyModule.provide() after a
 * not-null check, which throws if the module returns null.
 */
package se.torlenor.android.v2.brokerprofile.sections.upcoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BrokerProfileUpcomingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrokerProfileUpcomingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrokerProfileUpcomingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The nested holder delays creating this instance until the holder class is first used.
     */
    public static final BrokerProfileUpcomingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokerProfileUpcomingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BrokerProfileUpcomingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
