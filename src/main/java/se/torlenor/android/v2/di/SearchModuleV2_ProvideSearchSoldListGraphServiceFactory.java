/*
 * Hands Dagger a SearchSoldListService by resolving an ApolloClient from clientProvider and
 * delegating to SearchModuleV2.provideSearchSoldListGraphService. create() only stores the module
 * and the provider, and nothing is built until get() runs, which routes through the static helper
 * that checks the result for null.
 */
package se.torlenor.android.v2.di;

import com.apollographql.apollo2.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.v2.data.SearchSoldListService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModuleV2_ProvideSearchSoldListGraphServiceFactory implements Factory<SearchSoldListService> {
  public final SearchModuleV2 module;

  public final Provider<ApolloClient> clientProvider;

  public SearchModuleV2_ProvideSearchSoldListGraphServiceFactory(SearchModuleV2 module,
      Provider<ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SearchSoldListService get() {
    // Each call resolves a client and invokes the module method again, and this factory keeps no
    // cached service.
    return provideSearchSoldListGraphService(module, clientProvider.get());
  }

  public static SearchModuleV2_ProvideSearchSoldListGraphServiceFactory create(
      SearchModuleV2 module, Provider<ApolloClient> clientProvider) {
    return new SearchModuleV2_ProvideSearchSoldListGraphServiceFactory(module, clientProvider);
  }

  public static SearchSoldListService provideSearchSoldListGraphService(SearchModuleV2 instance,
      ApolloClient client) {
    // A null from the module method is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchSoldListGraphService(client));
  }
}
