/*
 * Factory<String> for KeyModule's key. get and the static provide both return the class-name
 * string from KeyModule.provide, and create hands out the single shared instance kept in
 * InstanceHolder.
 */
package se.torlenor.android.v2.sections.description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(PropertyDescriptionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PropertyDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyDescriptionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
