/*
 * Dagger factory that builds a FloorplanImagesService by passing an ApolloClient to
 * PropertyModule.provideFloorplanImagesService. The module and the client provider are held from
 * the constructor. get pulls a client on each call. The static method accepts one the caller
 * already has. A null result throws through checkNotNullFromProvides.
 */
package se.torlenor.android.property;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.data.FloorplanImagesService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyModule_ProvideFloorplanImagesServiceFactory implements Factory<FloorplanImagesService> {
  public final PropertyModule module;

  public final Provider<ApolloClient> clientProvider;

  public PropertyModule_ProvideFloorplanImagesServiceFactory(PropertyModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public FloorplanImagesService get() {
    // The module method runs again on every get, so whether callers share one service depends on
    // the binding's scope.
    return provideFloorplanImagesService(module, clientProvider.get());
  }

  public static PropertyModule_ProvideFloorplanImagesServiceFactory create(PropertyModule module,
      Provider<ApolloClient> clientProvider) {
    return new PropertyModule_ProvideFloorplanImagesServiceFactory(module, clientProvider);
  }

  public static FloorplanImagesService provideFloorplanImagesService(PropertyModule instance,
      ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideFloorplanImagesService(client));
  }
}
