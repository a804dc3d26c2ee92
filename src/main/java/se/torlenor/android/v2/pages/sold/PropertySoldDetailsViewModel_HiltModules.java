/*
 * Registers PropertySoldDetailsViewModel with Hilt's view model lookup in two parts. BindsModule
 * maps its class-name key to the view model binding in the ViewModel component. KeyModule adds the
 * same key to a string set in the activity-retained component.
 */
package se.torlenor.android.v2.pages.sold;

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
    topLevelClass = PropertySoldDetailsViewModel.class
)
public final class PropertySoldDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.pages.sold.PropertySoldDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertySoldDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.pages.sold.PropertySoldDetailsViewModel";
    }
  }
}
