/*
 * Dagger factory that builds a ProjectUnitsServices by passing an ApolloClient to
 * PropertyModule.provideProjectUnitsServices. The module and the client provider are fixed at
 * construction. get obtains a client on each call. The static method accepts a client passed in by
 * the caller. A null return from the module is refused by checkNotNullFromProvides.
 */
package se.torlenor.android.property;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.domain.services.ProjectUnitsServices;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyModule_ProvideProjectUnitsServicesFactory implements Factory<ProjectUnitsServices> {
  public final PropertyModule module;

  public final Provider<ApolloClient> clientProvider;

  public PropertyModule_ProvideProjectUnitsServicesFactory(PropertyModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProjectUnitsServices get() {
    // No result is stored, so every get calls the module again with a client fetched at call time.
    return provideProjectUnitsServices(module, clientProvider.get());
  }

  public static PropertyModule_ProvideProjectUnitsServicesFactory create(PropertyModule module,
      Provider<ApolloClient> clientProvider) {
    return new PropertyModule_ProvideProjectUnitsServicesFactory(module, clientProvider);
  }

  public static ProjectUnitsServices provideProjectUnitsServices(PropertyModule instance,
      ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideProjectUnitsServices(client));
  }
}
