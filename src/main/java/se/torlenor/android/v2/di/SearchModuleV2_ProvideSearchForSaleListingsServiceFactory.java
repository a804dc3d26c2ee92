/*
 * Supplies a SearchForSaleService to Dagger by asking clientProvider for an ApolloClient and
 * passing it to SearchModuleV2.provideSearchForSaleListingsService. get() and the static helper
 * share that one path, so any caller that already holds a module and a client can skip the
 * provider and call the helper directly.
 */
package se.torlenor.android.v2.di;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.data.SearchForSaleService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModuleV2_ProvideSearchForSaleListingsServiceFactory implements Factory<SearchForSaleService> {
  public final SearchModuleV2 module;

  public final Provider<ApolloClient> clientProvider;

  public SearchModuleV2_ProvideSearchForSaleListingsServiceFactory(SearchModuleV2 module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SearchForSaleService get() {
    // The client provider is asked again on every get(), so whether one client is shared depends
    // on that provider's scoping, not on this factory.
    return provideSearchForSaleListingsService(module, clientProvider.get());
  }

  public static SearchModuleV2_ProvideSearchForSaleListingsServiceFactory create(
      SearchModuleV2 module, Provider<ApolloClient> clientProvider) {
    return new SearchModuleV2_ProvideSearchForSaleListingsServiceFactory(module, clientProvider);
  }

  public static SearchForSaleService provideSearchForSaleListingsService(SearchModuleV2 instance,
      ApolloClient client) {
    // checkNotNullFromProvides throws if the module method returns null, so a null from the module
    // fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchForSaleListingsService(client));
  }
}
