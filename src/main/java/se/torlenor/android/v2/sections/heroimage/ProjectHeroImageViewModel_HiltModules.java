/*
 * Registers ProjectHeroImageViewModel in two Hilt multibindings. BindsModule adds it to the
 * string-keyed ViewModel map of the ViewModelComponent, and KeyModule adds its class name to the
 * key set held in the ActivityRetainedComponent.
 */
package se.torlenor.android.v2.sections.heroimage;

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
    topLevelClass = ProjectHeroImageViewModel.class
)
public final class ProjectHeroImageViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel without a provider method. Its map key is the
     * same string that KeyModule returns, and the two must be changed together.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.heroimage.ProjectHeroImageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectHeroImageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.sections.heroimage.ProjectHeroImageViewModel";
    }
  }
}
