/*
 * Registers PropertyDeactivatedDetailsViewModel with Hilt's view-model lookup in two halves that
 * must carry the same key string. BindsModule maps the key to the view model in
 * ViewModelComponent, and KeyModule adds the key to the set of keys in ActivityRetainedComponent.
 */
package se.torlenor.android.v2.pages.deactivated;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PropertyDeactivatedDetailsViewModel.class
)
public final class PropertyDeactivatedDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must equal the string returned by KeyModule.provide character for character, or the
     * map entry and the key set no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.pages.deactivated.PropertyDeactivatedDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertyDeactivatedDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes this view model's key to the multibound set of keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.pages.deactivated.PropertyDeactivatedDetailsViewModel";
    }
  }
}
