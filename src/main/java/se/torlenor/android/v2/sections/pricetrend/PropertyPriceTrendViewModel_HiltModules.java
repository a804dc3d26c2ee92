/*
 * Registers PropertyPriceTrendViewModel with Hilt's ViewModel lookup. KeyModule adds the class
 * name to the key set in the activity-retained component, and BindsModule maps the same name to
 * the ViewModel in the ViewModel component.
 */
package se.torlenor.android.v2.sections.pricetrend;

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
    topLevelClass = PropertyPriceTrendViewModel.class
)
public final class PropertyPriceTrendViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule, or the key set names a class with no bound
      // ViewModel.
      return "se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PropertyPriceTrendViewModel vm);
  }
}
