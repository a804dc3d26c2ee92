/*
 * Registers BrokerProfileForSaleViewModel with Hilt's view model lookup in two parts. BindsModule,
 * in the view model component, maps the class-name string to the view model as a ViewModel.
 * KeyModule, in the activity-retained component, adds the same string to a key set. Both use the
 * fully qualified class name, which ties the map entry and the key-set entry to the same view
 * model.
 */
package se.torlenor.android.v2.brokerprofile.sections.forsale;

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
    topLevelClass = BrokerProfileForSaleViewModel.class
)
public final class BrokerProfileForSaleViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A Binds method builds nothing itself; the map entry takes whatever instance the view model's
     * own binding supplies, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.brokerprofile.sections.forsale.BrokerProfileForSaleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrokerProfileForSaleViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.brokerprofile.sections.forsale.BrokerProfileForSaleViewModel";
    }
  }
}
