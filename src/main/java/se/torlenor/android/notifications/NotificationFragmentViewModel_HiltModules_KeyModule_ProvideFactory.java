/*
 * Supplies the String key bound by NotificationFragmentViewModel_HiltModules.KeyModule through
 * Dagger's Factory interface. create always returns the single stateless instance held in
 * InstanceHolder, and both get and the static provide call KeyModule.provide again on every
 * request.
 */
package se.torlenor.android.notifications;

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
public final class NotificationFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(NotificationFragmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final NotificationFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NotificationFragmentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
