/*
 * Registers PropertyContactBrokerViewModel with Hilt's view-model lookup through two modules.
 * KeyModule adds the class name to a key set in the activity-retained component. BindsModule maps
 * the same name to the view model in the view-model component. The two strings must match for the
 * lookup to find it.
 */
package se.torlenor.android.v2.sections.broker;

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
    topLevelClass = PropertyContactBrokerViewModel.class
)
public final class PropertyContactBrokerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below; a mismatch would leave the key set and the map
      // naming different entries.
      return "se.torlenor.android.v2.sections.broker.PropertyContactBrokerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds exposes the existing PropertyContactBrokerViewModel binding as a ViewModel under this
     * key, without building an instance in this module.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.v2.sections.broker.PropertyContactBrokerViewModel")
    public abstract ViewModel binds(PropertyContactBrokerViewModel vm);
  }
}
