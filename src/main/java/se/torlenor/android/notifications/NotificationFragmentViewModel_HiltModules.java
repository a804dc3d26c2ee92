/*
 * Registers NotificationFragmentViewModel with Hilt's view-model support through two modules.
 * KeyModule adds the class name to the key set in the activity-retained component. BindsModule
 * puts the view model into the ViewModel map of the view-model component under that same name.
 */
package se.torlenor.android.notifications;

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
    topLevelClass = NotificationFragmentViewModel.class
)
public final class NotificationFragmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule, because the key set and the map entry are matched
      // by this exact string.
      return "se.torlenor.android.notifications.NotificationFragmentViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.notifications.NotificationFragmentViewModel")
    public abstract ViewModel binds(NotificationFragmentViewModel vm);
  }
}
