/*
 * Registers BrokerProfileSoldViewModel with Hilt's view model lookup in two parts. BindsModule, in
 * the view model component, maps the class-name string to the view model as a ViewModel.
 * KeyModule, in the activity-retained component, adds the same string to a key set, and that
 * shared fully qualified name pairs the two registrations.
 */
package se.torlenor.android.v2.brokerprofile.sections.sold;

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
    topLevelClass = BrokerProfileSoldViewModel.class
)
public final class BrokerProfileSoldViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * As a Binds method it creates no object; the map entry resolves through the view model's own
     * binding and is exposed as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.brokerprofile.sections.sold.BrokerProfileSoldViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrokerProfileSoldViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.brokerprofile.sections.sold.BrokerProfileSoldViewModel";
    }
  }
}
