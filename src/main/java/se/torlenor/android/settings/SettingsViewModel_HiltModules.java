/*
 * Registers SettingsViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into a string-keyed map in the view model component. KeyModule adds the same key
 * string to a set in the activity-retained component. Both use the view model's fully qualified
 * class name and must stay identical.
 */
package se.torlenor.android.settings;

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
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.settings.SettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.settings.SettingsViewModel";
    }
  }
}
