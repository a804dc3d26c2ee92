/*
 * Dagger Factory that builds a PropertyImageGalleryService by handing an ApolloClient to
 * ImageGalleryModule.providePropertyImageGalleryService. The client comes from a provider read on
 * each get, so this class holds no client of its own. The module's result is checked for null
 * before it is returned.
 */
package se.torlenor.android.imagegallery;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.imagegallery.network.PropertyImageGalleryService;

@DaggerGenerated
public final class ImageGalleryModule_ProvidePropertyImageGalleryServiceFactory implements Factory<PropertyImageGalleryService> {
  public final ImageGalleryModule module;

  public final Provider<ApolloClient> apolloClientProvider;

  public ImageGalleryModule_ProvidePropertyImageGalleryServiceFactory(ImageGalleryModule module,
      Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PropertyImageGalleryService get() {
    // Resolves the ApolloClient only now, so a client that fails to build surfaces at get time,
    // not when the factory is created.
    return providePropertyImageGalleryService(module, apolloClientProvider.get());
  }

  public static ImageGalleryModule_ProvidePropertyImageGalleryServiceFactory create(
      ImageGalleryModule module, Provider<ApolloClient> apolloClientProvider) {
    return new ImageGalleryModule_ProvidePropertyImageGalleryServiceFactory(module, apolloClientProvider);
  }

  public static PropertyImageGalleryService providePropertyImageGalleryService(
      ImageGalleryModule instance, ApolloClient apolloClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyImageGalleryService(apolloClient));
  }
}
