/*
 * Registers BrokerProfileViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule maps the same name to
 * the view model inside the view model component. Both strings must match exactly, or the key set
 * and the map disagree and the view model cannot be found.
 */
package se.torlenor.android.v2.brokerprofile;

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
    topLevelClass = BrokerProfileViewModel.class
)
public final class BrokerProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.brokerprofile.BrokerProfileViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds instead of providing: the instance comes from the view model's own injectable
     * constructor and is only exposed under the ViewModel type.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.brokerprofile.BrokerProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrokerProfileViewModel vm);
  }
}
