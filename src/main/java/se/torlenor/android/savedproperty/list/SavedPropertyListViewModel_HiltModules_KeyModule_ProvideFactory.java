/*
 * Supplies the view model's key string to Dagger by calling KeyModule.provide(). The factory holds
 * no state, so create() returns one shared instance from InstanceHolder.
 */
package se.torlenor.android.savedproperty.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SavedPropertyListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedPropertyListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(SavedPropertyListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SavedPropertyListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedPropertyListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SavedPropertyListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
