/*
 * Registers BrokerProfileInfoViewModel with Hilt's view model lookup. BindsModule, in the view
 * model component, maps the class-name string to the view model as a ViewModel, and KeyModule, in
 * the activity-retained component, adds that same string to a key set. The identical fully
 * qualified name links the two entries.
 */
package se.torlenor.android.v2.brokerprofile.sections.info;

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
    topLevelClass = BrokerProfileInfoViewModel.class
)
public final class BrokerProfileInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds only aliases the view model's own binding as a ViewModel under the string key; no
     * instance is created here.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.brokerprofile.sections.info.BrokerProfileInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrokerProfileInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.brokerprofile.sections.info.BrokerProfileInfoViewModel";
    }
  }
}
