/*
 * Registers BrokerProfileUpcomingViewModel with Hilt's view model lookup in two halves.
 * BindsModule, installed in the view model component, puts the instance into a map keyed by the
 * class name string. KeyModule, installed in the activity-retained component, adds the same string
 * to the key set.
 */
package se.torlenor.android.v2.brokerprofile.sections.upcoming;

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
    topLevelClass = BrokerProfileUpcomingViewModel.class
)
public final class BrokerProfileUpcomingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.brokerprofile.sections.upcoming.BrokerProfileUpcomingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrokerProfileUpcomingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule, since this set entry and that map key name the
      // same view model.
      return "se.torlenor.android.v2.brokerprofile.sections.upcoming.BrokerProfileUpcomingViewModel";
    }
  }
}
