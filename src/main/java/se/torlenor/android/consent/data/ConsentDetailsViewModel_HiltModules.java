/*
 * Registers ConsentDetailsViewModel with Hilt's view model support through two modules. One
 * contributes its class name to the key set in the activity-retained component. The other binds
 * the injected instance into the view model map under the same name.
 */
package se.torlenor.android.consent.data;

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
    topLevelClass = ConsentDetailsViewModel.class
)
public final class ConsentDetailsViewModel_HiltModules {
  /**
   * The returned string must match the StringKey in BindsModule exactly, or the key set and the
   * map would name different entries.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.consent.data.ConsentDetailsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the injected ConsentDetailsViewModel into the map as a plain ViewModel, keyed by its
     * fully qualified class name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("se.torlenor.android.consent.data.ConsentDetailsViewModel")
    public abstract ViewModel binds(ConsentDetailsViewModel vm);
  }
}
