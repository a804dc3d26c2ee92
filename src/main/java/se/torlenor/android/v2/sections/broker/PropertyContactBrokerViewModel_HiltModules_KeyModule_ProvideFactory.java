/*
 * Supplies the view-model key string from KeyModule as a Factory. create returns one shared,
 * stateless instance. get and provide both delegate to KeyModule.provide.
 */
package se.torlenor.android.v2.sections.broker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyContactBrokerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyContactBrokerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null; with its constant string,
    // the value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(PropertyContactBrokerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first initialized, such as by the first create
   * call. JVM class initialization guarantees that happens once.
   */
  public static final class InstanceHolder {
    public static final PropertyContactBrokerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyContactBrokerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyContactBrokerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
