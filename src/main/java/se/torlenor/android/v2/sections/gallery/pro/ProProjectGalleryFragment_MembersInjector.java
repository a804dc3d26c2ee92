/*
 * Sets the imageUrlFactory field of a ProProjectGalleryFragment. injectMembers takes one
 * ImageUrlFactory from the stored provider and passes it, with the fragment, to the static
 * injectImageUrlFactory, which assigns the field.
 */
package se.torlenor.android.v2.sections.gallery.pro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.imageloading.ImageUrlFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProProjectGalleryFragment_MembersInjector implements MembersInjector<ProProjectGalleryFragment> {
  // Queried on every injectMembers call, so each injection receives whatever the provider
  // currently supplies.
  public final Provider<ImageUrlFactory> imageUrlFactoryProvider;

  public ProProjectGalleryFragment_MembersInjector(Provider<ImageUrlFactory> imageUrlFactoryProvider) {
    this.imageUrlFactoryProvider = imageUrlFactoryProvider;
  }

  public static MembersInjector<ProProjectGalleryFragment> create(Provider<ImageUrlFactory> imageUrlFactoryProvider) {
    return new ProProjectGalleryFragment_MembersInjector(imageUrlFactoryProvider);
  }

  @Override
  public void injectMembers(ProProjectGalleryFragment instance) {
    injectImageUrlFactory(instance, imageUrlFactoryProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.v2.sections.gallery.pro.ProProjectGalleryFragment.imageUrlFactory")
  public static void injectImageUrlFactory(ProProjectGalleryFragment instance, ImageUrlFactory imageUrlFactory) {
    // Assigns the field directly, so the field cannot be private; a null value is stored as is,
    // with no check.
    instance.imageUrlFactory = imageUrlFactory;
  }
}
