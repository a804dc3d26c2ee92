/*
 * Supplies the ViewModel's key string as a Dagger Factory. Both get and the static provide call
 * KeyModule.provide and reject a null result, and create returns a single shared instance.
 */
package se.torlenor.android.v2.resultlist.forsale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ForSaleListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForSaleListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForSaleListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class creates the single instance only when create first touches it,
   * following Java's class-initialization rules.
   */
  public static final class InstanceHolder {
    public static final ForSaleListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForSaleListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ForSaleListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
