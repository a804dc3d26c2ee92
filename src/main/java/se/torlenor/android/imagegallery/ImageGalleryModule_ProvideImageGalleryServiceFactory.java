/*
 * Dagger Factory that gets an ImageGalleryService by passing a Retrofit instance from its provider
 * to ImageGalleryModule.provideImageGalleryService. The Retrofit provider is read on every get,
 * not at construction.
 */
package se.torlenor.android.imagegallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.imagegallery.network.ImageGalleryService;

@DaggerGenerated
public final class ImageGalleryModule_ProvideImageGalleryServiceFactory implements Factory<ImageGalleryService> {
  public final ImageGalleryModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ImageGalleryModule_ProvideImageGalleryServiceFactory(ImageGalleryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageGalleryService get() {
    // Each call asks the Retrofit provider again, so any reuse of the Retrofit instance is up to
    // that provider.
    return provideImageGalleryService(module, retrofitProvider.get());
  }

  public static ImageGalleryModule_ProvideImageGalleryServiceFactory create(
      ImageGalleryModule module, Provider<Retrofit> retrofitProvider) {
    return new ImageGalleryModule_ProvideImageGalleryServiceFactory(module, retrofitProvider);
  }

  public static ImageGalleryService provideImageGalleryService(ImageGalleryModule instance,
      Retrofit retrofit) {
    // Rejects a null service from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImageGalleryService(retrofit));
  }
}
