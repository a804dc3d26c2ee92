/*
 * Registers ProProjectGalleryViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into a string-keyed map of ViewModel bindings in the
 * ViewModelComponent. KeyModule adds the same class name to a key set in the
 * ActivityRetainedComponent.
 */
package se.torlenor.android.v2.sections.gallery.pro;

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
    topLevelClass = ProProjectGalleryViewModel.class
)
public final class ProProjectGalleryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key equals the string that KeyModule.provide returns, so changing one without the
     * other makes the two registrations disagree.
     */
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.v2.sections.gallery.pro.ProProjectGalleryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProProjectGalleryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "se.torlenor.android.v2.sections.gallery.pro.ProProjectGalleryViewModel";
    }
  }
}
