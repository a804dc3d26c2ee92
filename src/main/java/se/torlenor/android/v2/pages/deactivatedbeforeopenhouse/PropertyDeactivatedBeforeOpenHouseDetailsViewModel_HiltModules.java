/*
 * Registers PropertyDeactivatedBeforeOpenHouseDetailsViewModel with Hilt's view-model lookup
 * through two modules tied by one fully qualified key. BindsModule puts the view model into the
 * ViewModelComponent map under that key, and KeyModule adds the same key to the set held in
 * ActivityRetainedComponent.
 */
package se.torlenor.android.v2.pages.deactivatedbeforeopenhouse;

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
    topLevelClass = PropertyDeactivatedBeforeOpenHouseDetailsViewModel.class
)
public final class PropertyDeactivatedBeforeOpenHouseDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The string key here and the one in KeyModule.provide must stay identical, or the map entry
     * and the key set stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.pages.deactivatedbeforeopenhouse.PropertyDeactivatedBeforeOpenHouseDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        PropertyDeactivatedBeforeOpenHouseDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds this view model's key to the multibound key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.pages.deactivatedbeforeopenhouse.PropertyDeactivatedBeforeOpenHouseDetailsViewModel";
    }
  }
}
