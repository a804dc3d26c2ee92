/*
 * Wraps KeyModule.provide as a Dagger factory: get delegates to the static provide, which
 * null-checks the returned key, and create returns the single instance held in InstanceHolder.
 */
package se.torlenor.android.v2.sections.readmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyReadMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyReadMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws rather than passing null on if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(PropertyReadMoreViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PropertyReadMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyReadMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyReadMoreViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
