/*
 * Registers ForSaleListViewModel with Hilt's ViewModel lookup. BindsModule adds it to the
 * ViewModel map in the ViewModel component, keyed by its fully qualified class name. KeyModule
 * adds that same name to the key set in the activity-retained component.
 */
package se.torlenor.android.v2.resultlist.forsale;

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
    topLevelClass = ForSaleListViewModel.class
)
public final class ForSaleListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The key string repeats the class's fully qualified name, so it has to change along with the
     * class when the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.resultlist.forsale.ForSaleListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForSaleListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, because both name the same ViewModel.
      return "se.torlenor.android.v2.resultlist.forsale.ForSaleListViewModel";
    }
  }
}
