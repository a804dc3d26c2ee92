/*
 * Registers WatchSoldPriceViewModel with Hilt in two parts. KeyModule, installed in the
 * activity-retained component, adds the class's fully qualified name to the set of view model
 * keys. BindsModule, installed in the view model component, maps that same string to the view
 * model instance. Both strings must match exactly, or the lookup by key cannot find the binding.
 */
package se.torlenor.android.v2.sections.watchsoldprice;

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
    topLevelClass = WatchSoldPriceViewModel.class
)
public final class WatchSoldPriceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds below.
      return "se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WatchSoldPriceViewModel vm);
  }
}
