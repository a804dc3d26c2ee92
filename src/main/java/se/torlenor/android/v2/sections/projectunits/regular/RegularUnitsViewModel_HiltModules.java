/*
 * Registers RegularUnitsViewModel with Hilt's view-model lookup in two halves: BindsModule, in the
 * view-model component, adds the instance to a ViewModel map keyed by the class's fully qualified
 * name, and KeyModule, in the activity-retained component, adds that same name to a key set. The
 * two strings must match exactly for the view model to be found, so renaming or moving the class
 * means changing both.
 */
package se.torlenor.android.v2.sections.projectunits.regular;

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
    topLevelClass = RegularUnitsViewModel.class
)
public final class RegularUnitsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.projectunits.regular.RegularUnitsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegularUnitsViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.sections.projectunits.regular.RegularUnitsViewModel";
    }
  }
}
