/*
 * Supplies the view model key string from KeyModule.provide() to Dagger, with a not-null check on
 * the result. The factory keeps no state, so create() returns one shared instance held in
 * InstanceHolder, which the JVM initializes on first use of that holder class.
 */
package se.torlenor.android.imagegallery.gallery.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImageGalleryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
