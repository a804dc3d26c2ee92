/*
 * Dagger factory that builds a ClassicProjectService by passing an ApolloClient to
 * PropertyModule.provideClassicProjectGraphService. The module and the client provider are fixed
 * at construction. get fetches a client on each call. The static method takes a client the caller
 * already holds. A null result from the module throws inside checkNotNullFromProvides.
 */
package se.torlenor.android.property;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.data.ClassicProjectService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyModule_ProvideClassicProjectGraphServiceFactory implements Factory<ClassicProjectService> {
  public final PropertyModule module;

  public final Provider<ApolloClient> clientProvider;

  public PropertyModule_ProvideClassicProjectGraphServiceFactory(PropertyModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ClassicProjectService get() {
    // Calls the module method again on every get; any sharing depends on how the binding is
    // scoped.
    return provideClassicProjectGraphService(module, clientProvider.get());
  }

  public static PropertyModule_ProvideClassicProjectGraphServiceFactory create(
      PropertyModule module, Provider<ApolloClient> clientProvider) {
    return new PropertyModule_ProvideClassicProjectGraphServiceFactory(module, clientProvider);
  }

  public static ClassicProjectService provideClassicProjectGraphService(PropertyModule instance,
      ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideClassicProjectGraphService(client));
  }
}
