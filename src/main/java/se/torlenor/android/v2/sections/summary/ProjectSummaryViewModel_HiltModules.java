/*
 * Registers ProjectSummaryViewModel with Hilt's view model machinery in two halves: one module
 * adds its class name to the key set in the activity-retained component, the other binds the class
 * into the ViewModel map under that name in the view model component.
 */
package se.torlenor.android.v2.sections.summary;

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
    topLevelClass = ProjectSummaryViewModel.class
)
public final class ProjectSummaryViewModel_HiltModules {
  /**
   * Adds this view model's key to the set Hilt checks before creating a ViewModel through
   * injection.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, since Hilt pairs key-set entries with
      // map keys.
      return "se.torlenor.android.v2.sections.summary.ProjectSummaryViewModel";
    }
  }

  /**
   * Makes ProjectSummaryViewModel reachable as a ViewModel under its class-name key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.summary.ProjectSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectSummaryViewModel vm);
  }
}
