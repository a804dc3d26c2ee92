/*
 * Dagger factory that builds a ProjectUnitDetailsService by passing an ApolloClient to
 * PropertyModule.provideProjectUnitDetailsGraphService. It stores the module and the client
 * provider once. get requests a client from the provider every time it runs. The static method is
 * for callers that already hold a client. A null from the module throws inside
 * checkNotNullFromProvides.
 */
package se.torlenor.android.property;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.data.ProjectUnitDetailsService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyModule_ProvideProjectUnitDetailsGraphServiceFactory implements Factory<ProjectUnitDetailsService> {
  public final PropertyModule module;

  public final Provider<ApolloClient> clientProvider;

  public PropertyModule_ProvideProjectUnitDetailsGraphServiceFactory(PropertyModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProjectUnitDetailsService get() {
    // Every get repeats the module call; any reuse of the service comes from how the binding is
    // scoped.
    return provideProjectUnitDetailsGraphService(module, clientProvider.get());
  }

  public static PropertyModule_ProvideProjectUnitDetailsGraphServiceFactory create(
      PropertyModule module, Provider<ApolloClient> clientProvider) {
    return new PropertyModule_ProvideProjectUnitDetailsGraphServiceFactory(module, clientProvider);
  }

  public static ProjectUnitDetailsService provideProjectUnitDetailsGraphService(
      PropertyModule instance, ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideProjectUnitDetailsGraphService(client));
  }
}
