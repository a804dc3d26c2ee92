/*
 * Registers SearchModeToolbarViewModel with Hilt's view model lookup through two modules that
 * share one key string. KeyModule, in the activity-retained component, adds the class name to the
 * set of known view model keys. BindsModule, in the view model component, puts the view model into
 * the map under that same key.
 */
package se.torlenor.android.root;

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
    topLevelClass = SearchModeToolbarViewModel.class
)
public final class SearchModeToolbarViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.root.SearchModeToolbarViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.root.SearchModeToolbarViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchModeToolbarViewModel vm);
  }
}
