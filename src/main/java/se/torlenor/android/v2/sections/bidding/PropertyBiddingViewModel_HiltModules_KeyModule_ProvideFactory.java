/*
 * Supplies the view-model key string from KeyModule as a Factory. create returns one shared,
 * stateless instance. get and provide both delegate to KeyModule.provide.
 */
package se.torlenor.android.v2.sections.bidding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyBiddingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyBiddingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null; with its constant string,
    // the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(PropertyBiddingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, for example by the first create
   * call. JVM class initialization makes that happen once.
   */
  public static final class InstanceHolder {
    public static final PropertyBiddingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyBiddingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyBiddingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
