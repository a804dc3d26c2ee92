/*
 * Supplies PropertySoldDetailsViewModel's key string to the key set through one shared factory
 * instance. get and the static provide both return KeyModule.provide's value, and
 * checkNotNullFromProvides throws if it is null.
 */
package se.torlenor.android.v2.pages.sold;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertySoldDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertySoldDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PropertySoldDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create first touches this holder class, and the JVM's class
   * initialization makes that happen only once.
   */
  public static final class InstanceHolder {
    public static final PropertySoldDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertySoldDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertySoldDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
