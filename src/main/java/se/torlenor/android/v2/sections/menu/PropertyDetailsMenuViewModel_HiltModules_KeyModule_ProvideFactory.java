/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> that yields the view model's map key.
 * provide() rejects a null result through checkNotNullFromProvides. The factory holds no state, so
 * create() always returns the single INSTANCE kept in InstanceHolder.
 */
package se.torlenor.android.v2.sections.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PropertyDetailsMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyDetailsMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PropertyDetailsMenuViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which the JVM does lazily and only once.
     */
    public static final PropertyDetailsMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyDetailsMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyDetailsMenuViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
