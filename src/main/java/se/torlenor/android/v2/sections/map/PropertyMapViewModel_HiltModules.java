/*
 * Registers PropertyMapViewModel with Hilt's view model lookup. One module maps the instance under
 * its class name, and the other adds the same name to a set of known keys.
 */
package se.torlenor.android.v2.sections.map;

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
    topLevelClass = PropertyMapViewModel.class
)
public final class PropertyMapViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, where the view model map is assembled.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.v2.sections.map.PropertyMapViewModel")
    public abstract ViewModel binds(PropertyMapViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, so the key set is visible above the ViewModel scope.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.sections.map.PropertyMapViewModel";
    }
  }
}
