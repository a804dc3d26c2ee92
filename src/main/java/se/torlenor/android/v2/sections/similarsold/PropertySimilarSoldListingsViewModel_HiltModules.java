/*
 * Registers PropertySimilarSoldListingsViewModel with Hilt's view model machinery in two halves.
 * One module adds the class name to the key set in the activity-retained component. The other
 * binds the class into the ViewModel map under that same name in the view model component.
 */
package se.torlenor.android.v2.sections.similarsold;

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
    topLevelClass = PropertySimilarSoldListingsViewModel.class
)
public final class PropertySimilarSoldListingsViewModel_HiltModules {
  /**
   * Contributes this view model's key to the set Hilt consults to decide whether a ViewModel class
   * can be created through injection.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, since Hilt matches key-set entries
      // against map keys.
      return "se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsViewModel";
    }
  }

  /**
   * Maps the concrete view model to the ViewModel type under its class name, so Hilt can look it
   * up when a ViewModel is requested.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertySimilarSoldListingsViewModel vm);
  }
}
