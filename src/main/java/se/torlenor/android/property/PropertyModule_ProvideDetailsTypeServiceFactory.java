/*
 * Dagger factory that builds a PropertyDetailsTypeService by passing an ApolloClient to
 * PropertyModule.provideDetailsTypeService. The module and the client provider are stored at
 * construction. get requests a client every time. The static method lets a caller pass its own
 * client. A null from the module fails in checkNotNullFromProvides.
 */
package se.torlenor.android.property;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.data.getlistingtype.PropertyDetailsTypeService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyModule_ProvideDetailsTypeServiceFactory implements Factory<PropertyDetailsTypeService> {
  public final PropertyModule module;

  public final Provider<ApolloClient> clientProvider;

  public PropertyModule_ProvideDetailsTypeServiceFactory(PropertyModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PropertyDetailsTypeService get() {
    // No result is kept here; every get calls the module again with a newly fetched client.
    return provideDetailsTypeService(module, clientProvider.get());
  }

  public static PropertyModule_ProvideDetailsTypeServiceFactory create(PropertyModule module,
      Provider<ApolloClient> clientProvider) {
    return new PropertyModule_ProvideDetailsTypeServiceFactory(module, clientProvider);
  }

  public static PropertyDetailsTypeService provideDetailsTypeService(PropertyModule instance,
      ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideDetailsTypeService(client));
  }
}
