/*
 * Registers ProjectShowingsSheetViewModel with Hilt's view-model lookup. KeyModule, installed in
 * the activity-retained component, contributes the class name to the key set. BindsModule,
 * installed in the view-model component, maps that name to the view model instance as a ViewModel.
 */
package se.torlenor.android.v2.sections.showing.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ProjectShowingsSheetViewModel.class
)
public final class ProjectShowingsSheetViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the StringKey below must stay identical; the match is how the key set
      // entry finds its map binding.
      return "se.torlenor.android.v2.sections.showing.bottomsheet.ProjectShowingsSheetViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.showing.bottomsheet.ProjectShowingsSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectShowingsSheetViewModel vm);
  }
}
