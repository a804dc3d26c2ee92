/*
 * Registers BrokerShowAllViewModelV2 with Hilt's view model lookup. BindsModule, in the view model
 * component, binds the instance into a map under the class name string. KeyModule, in the
 * activity-retained component, adds that same string to the key set.
 */
package se.torlenor.android.v2.brokerprofile.showall;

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
    topLevelClass = BrokerShowAllViewModelV2.class
)
public final class BrokerShowAllViewModelV2_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.brokerprofile.showall.BrokerShowAllViewModelV2")
    @HiltViewModelMap
    public abstract ViewModel binds(BrokerShowAllViewModelV2 vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule; the set entry and the map key name the same view
      // model.
      return "se.torlenor.android.v2.brokerprofile.showall.BrokerShowAllViewModelV2";
    }
  }
}
