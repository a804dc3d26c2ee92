/*
 * Exposes the view model key string from KeyModule.provide through the Factory interface. The
 * factory holds no state, so create() returns one shared instance kept in InstanceHolder.
 */
package se.torlenor.android.v2.sections.watchsoldprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WatchSoldPriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WatchSoldPriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; with the constant string it returns, that does not
    // happen.
    return Preconditions.checkNotNullFromProvides(WatchSoldPriceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class delays building INSTANCE until create() first touches it, and JVM
     * class initialization makes that happen once.
     */
    public static final WatchSoldPriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchSoldPriceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static WatchSoldPriceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
