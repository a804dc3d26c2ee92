/*
 * Dagger factory that exposes the view model's key string from KeyModule.provide. It holds no
 * state, so create() returns one shared InstanceHolder instance. get() forwards to the static
 * provide(), which runs the module method on each call.
 */
package se.torlenor.android.common.property.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyDetailsMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyDetailsMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(PropertyDetailsMapViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PropertyDetailsMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyDetailsMapViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyDetailsMapViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
