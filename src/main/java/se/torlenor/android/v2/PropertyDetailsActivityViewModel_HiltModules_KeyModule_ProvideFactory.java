/*
 * Supplies the key string for PropertyDetailsActivityViewModel. get() and the static provide()
 * both return KeyModule.provide(), checked to be non-null. create() always hands out the one
 * shared instance from InstanceHolder, since the factory keeps no state.
 */
package se.torlenor.android.v2;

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
public final class PropertyDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The null check turns a null key from the module into an immediate failure instead of a null
    // entry in the key set.
    return Preconditions.checkNotNullFromProvides(PropertyDetailsActivityViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class so the single instance is built on first use of create(), with class
  // initialization making that creation thread-safe.
  public static final class InstanceHolder {
    public static final PropertyDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
