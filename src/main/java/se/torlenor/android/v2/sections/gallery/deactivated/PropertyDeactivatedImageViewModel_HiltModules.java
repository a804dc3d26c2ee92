/*
 * Registers the deactivated-image view model with Hilt's view-model lookup in two halves: one
 * module adds its class-name key to a set, the other binds the instance into a map under the same
 * key.
 */
package se.torlenor.android.v2.sections.gallery.deactivated;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = PropertyDeactivatedImageViewModel.class
)
public final class PropertyDeactivatedImageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, since the key set and the map are joined on
      // this string.
      return "se.torlenor.android.v2.sections.gallery.deactivated.PropertyDeactivatedImageViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.gallery.deactivated.PropertyDeactivatedImageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertyDeactivatedImageViewModel vm);
  }
}
