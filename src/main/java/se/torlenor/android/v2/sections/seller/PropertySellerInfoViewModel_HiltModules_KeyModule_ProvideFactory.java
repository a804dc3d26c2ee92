/*
 * Turns KeyModule.provide into a Factory for the view-model key set, handing out one shared
 * stateless instance.
 */
package se.torlenor.android.v2.sections.seller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertySellerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertySellerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if provide returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(PropertySellerInfoViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized by a create() call, and shared from
     * then on.
     */
    public static final PropertySellerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertySellerInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertySellerInfoViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
