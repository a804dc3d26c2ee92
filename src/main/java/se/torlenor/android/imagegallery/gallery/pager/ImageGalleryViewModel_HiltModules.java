/*
 * Registers ImageGalleryViewModel with Hilt's ViewModel support in two parts: BindsModule puts the
 * view model into a map keyed by its fully qualified class name inside the ViewModel component,
 * and KeyModule adds the same name to a key set in the activity-retained component.
 */
package se.torlenor.android.imagegallery.gallery.pager;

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
    topLevelClass = ImageGalleryViewModel.class
)
public final class ImageGalleryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.torlenor.android.imagegallery.gallery.pager.ImageGalleryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImageGalleryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, since the key set and the map
      // are tied together by the same name.
      return "se.torlenor.android.imagegallery.gallery.pager.ImageGalleryViewModel";
    }
  }
}
