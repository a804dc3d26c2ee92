/*
 * Produces a ConsentService by calling provideConsentGraphService on a ConsentModule instance with
 * an ApolloClient from a provider. The factory keeps the module object itself, because that method
 * is called on an instance, not statically. The client is fetched only when get() runs.
 */
package se.torlenor.android.consent;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.consent.data.ConsentService;

@DaggerGenerated
public final class ConsentModule_ProvideConsentGraphServiceFactory implements Factory<ConsentService> {
  public final ConsentModule module;

  public final Provider<ApolloClient> clientProvider;

  public ConsentModule_ProvideConsentGraphServiceFactory(ConsentModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ConsentService get() {
    // Each call asks the provider for a client and the module for a new result, so how many
    // services exist depends on the module method.
    return provideConsentGraphService(module, clientProvider.get());
  }

  public static ConsentModule_ProvideConsentGraphServiceFactory create(ConsentModule module,
      Provider<ApolloClient> clientProvider) {
    return new ConsentModule_ProvideConsentGraphServiceFactory(module, clientProvider);
  }

  public static ConsentService provideConsentGraphService(ConsentModule instance,
      ApolloClient client) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentGraphService(client));
  }
}
