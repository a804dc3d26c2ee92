/*
 * Registers ProjectSimilarProjectsViewModel with Hilt's view-model lookup through two modules
 * sharing one fully qualified class name string. KeyModule contributes the name to a set at
 * activity-retained scope so the class is recognised as a Hilt view model, and BindsModule maps
 * the same name to the concrete view model in ViewModelComponent.
 */
package se.torlenor.android.v2.sections.related.similarlist;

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
    topLevelClass = ProjectSimilarProjectsViewModel.class
)
public final class ProjectSimilarProjectsViewModel_HiltModules {
  /**
   * Lives at activity-retained scope, so the key set is available before any ViewModelComponent
   * exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.sections.related.similarlist.ProjectSimilarProjectsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The key here and the string from KeyModule.provide must stay identical; renaming one without
     * the other would leave the two entries unmatched.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.related.similarlist.ProjectSimilarProjectsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectSimilarProjectsViewModel vm);
  }
}
