/*
 * Adapts SavedSearchModule's provider method for SavedSearchGraphService into a Dagger Factory.
 * Each get resolves an ApolloClient from clientProvider and passes it, with the held module
 * instance, to the module's method. The module's own code decides whether the service is new or
 * reused.
 */
package se.torlenor.android.savedsearch;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.savedsearch.network.SavedSearchGraphService;

@DaggerGenerated
public final class SavedSearchModule_ProvideSavedSearchService$app_releaseFactory implements Factory<SavedSearchGraphService> {
  public final SavedSearchModule module;

  public final Provider<ApolloClient> clientProvider;

  public SavedSearchModule_ProvideSavedSearchService$app_releaseFactory(SavedSearchModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SavedSearchGraphService get() {
    return provideSavedSearchService$app_release(module, clientProvider.get());
  }

  public static SavedSearchModule_ProvideSavedSearchService$app_releaseFactory create(
      SavedSearchModule module, Provider<ApolloClient> clientProvider) {
    return new SavedSearchModule_ProvideSavedSearchService$app_releaseFactory(module, clientProvider);
  }

  public static SavedSearchGraphService provideSavedSearchService$app_release(
      SavedSearchModule instance, ApolloClient client) {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedSearchService$app_release(client));
  }
}
