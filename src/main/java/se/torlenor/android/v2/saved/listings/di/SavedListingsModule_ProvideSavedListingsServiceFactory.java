/*
 * Supplies a SavedListingsService by calling SavedListingsModule.provideSavedListingsService with
 * an ApolloClient taken from a provider. Both get() and the static provideSavedListingsService
 * delegate the same way. The module method therefore runs again on every call, using whatever
 * client the provider returns at that moment.
 */
package se.torlenor.android.v2.saved.listings.di;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.domain.services.SavedListingsService;

@DaggerGenerated
public final class SavedListingsModule_ProvideSavedListingsServiceFactory implements Factory<SavedListingsService> {
  public final SavedListingsModule module;

  public final Provider<ApolloClient> clientProvider;

  public SavedListingsModule_ProvideSavedListingsServiceFactory(SavedListingsModule module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SavedListingsService get() {
    return provideSavedListingsService(module, clientProvider.get());
  }

  public static SavedListingsModule_ProvideSavedListingsServiceFactory create(
      SavedListingsModule module, Provider<ApolloClient> clientProvider) {
    return new SavedListingsModule_ProvideSavedListingsServiceFactory(module, clientProvider);
  }

  public static SavedListingsService provideSavedListingsService(SavedListingsModule instance,
      ApolloClient client) {
    // Throws if the module method returns null, so no null service is passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedListingsService(client));
  }
}
