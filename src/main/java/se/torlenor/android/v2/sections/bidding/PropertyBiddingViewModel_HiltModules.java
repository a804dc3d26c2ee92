/*
 * Registers PropertyBiddingViewModel with Hilt's view-model lookup through two modules. KeyModule
 * adds the class name to a key set in the activity-retained component. BindsModule maps the same
 * name to the view model in the view-model component. Both string keys must stay identical for the
 * lookup to match.
 */
package se.torlenor.android.v2.sections.bidding;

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
    topLevelClass = PropertyBiddingViewModel.class
)
public final class PropertyBiddingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below; if they differ, the key set and the map name
      // different entries and the view model cannot be found.
      return "se.torlenor.android.v2.sections.bidding.PropertyBiddingViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds reuses the existing PropertyBiddingViewModel binding and exposes it as a ViewModel
     * under this key, so no instance is built here.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.v2.sections.bidding.PropertyBiddingViewModel")
    public abstract ViewModel binds(PropertyBiddingViewModel vm);
  }
}
