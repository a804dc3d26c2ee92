/*
 * Registers PropertyLiveStreamShowingsViewModel with Hilt's view model lookup. One module adds the
 * instance to a map keyed by the class name, and the other adds that name to a set of known keys.
 */
package se.torlenor.android.v2.sections.livestream.showings;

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
    topLevelClass = PropertyLiveStreamShowingsViewModel.class
)
public final class PropertyLiveStreamShowingsViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, where the view model map is assembled.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.v2.sections.livestream.showings.PropertyLiveStreamShowingsViewModel")
    public abstract ViewModel binds(PropertyLiveStreamShowingsViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, so the key set is reachable above the ViewModel scope.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.sections.livestream.showings.PropertyLiveStreamShowingsViewModel";
    }
  }
}
