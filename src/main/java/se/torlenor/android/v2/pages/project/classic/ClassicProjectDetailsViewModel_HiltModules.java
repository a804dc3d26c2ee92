/*
 * Registers ClassicProjectDetailsViewModel with Hilt's view-model lookup in two halves sharing one
 * key string. BindsModule maps the key to the view model in ViewModelComponent, and KeyModule
 * contributes the same key to the key set in ActivityRetainedComponent.
 */
package se.torlenor.android.v2.pages.project.classic;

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
    topLevelClass = ClassicProjectDetailsViewModel.class
)
public final class ClassicProjectDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key must match the string returned by KeyModule.provide exactly, or the map entry
     * and the key set drift apart.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ClassicProjectDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the view model's key to the multibound set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsViewModel";
    }
  }
}
