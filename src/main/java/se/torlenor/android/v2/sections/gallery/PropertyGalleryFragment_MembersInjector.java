/*
 * Fills the gallery fragment's image URL factory field. injectMembers pulls one value from the
 * held provider and passes it to the static setter, which writes the field directly.
 */
package se.torlenor.android.v2.sections.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.imageloading.ImageUrlFactory;

@DaggerGenerated
public final class PropertyGalleryFragment_MembersInjector implements MembersInjector<PropertyGalleryFragment> {
  /**
   * Queried on every injectMembers call rather than at construction, so each injection gets
   * whatever the provider returns at that moment.
   */
  public final Provider<ImageUrlFactory> imageUrlFactoryProvider;

  public PropertyGalleryFragment_MembersInjector(
      Provider<ImageUrlFactory> imageUrlFactoryProvider) {
    this.imageUrlFactoryProvider = imageUrlFactoryProvider;
  }

  public static MembersInjector<PropertyGalleryFragment> create(
      Provider<ImageUrlFactory> imageUrlFactoryProvider) {
    return new PropertyGalleryFragment_MembersInjector(imageUrlFactoryProvider);
  }

  @Override
  public void injectMembers(PropertyGalleryFragment instance) {
    injectImageUrlFactory(instance, imageUrlFactoryProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.gallery.PropertyGalleryFragment.imageUrlFactory")
  public static void injectImageUrlFactory(PropertyGalleryFragment instance,
      ImageUrlFactory imageUrlFactory) {
    // Plain field write with no null check, so the field must not be private and must be visible
    // from this package.
    instance.imageUrlFactory = imageUrlFactory;
  }
}
