/*
 * Creates SearchPropertiesOnMap objects from eight providers: two schedulers, search history, the
 * search-result mapper, the property search service, the GraphQL helper, the user and the build
 * config. create() and the constructor only store the providers. get() resolves all eight in order
 * and hands them to newInstance(), which calls the constructor. PropertyMapPresenter_Factory asks
 * for a Provider of the type this factory produces.
 */
package se.torlenor.android.property.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.modelmappers.PropertySearchResultModelMapper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.search.history.SearchHistory;
import se.torlenor.android.search.network.SearchPropertiesService;

/**
 * Builds SearchPropertiesOnMap. Its dependencies overlap those of SearchWithOffset, but it takes
 * TorlenorBuildConfigProvider instead of BrokerTipModelMapper and RemoteConfigManager.
 */
@DaggerGenerated
public final class SearchPropertiesOnMap_Factory implements Factory<SearchPropertiesOnMap> {
  /**
   * As in SearchWithOffset_Factory, the two scheduler types are distinct bindings and are resolved
   * separately.
   */
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<SearchHistory> searchHistoryProvider;

  public final Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider;

  public final Provider<SearchPropertiesService> searchPropertiesServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public final Provider<User> userProvider;

  /**
   * get() unwraps only the outer Dagger Provider, so the constructor receives a
   * TorlenorBuildConfigProvider instance and not a Provider.
   */
  public final Provider<TorlenorBuildConfigProvider> buildConfigProvider;

  /**
   * Stores providers without resolving them, so building the factory creates no search dependency.
   */
  public SearchPropertiesOnMap_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SearchHistory> searchHistoryProvider,
      Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider,
      Provider<SearchPropertiesService> searchPropertiesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.searchHistoryProvider = searchHistoryProvider;
    this.propertySearchResultModelMapperProvider = propertySearchResultModelMapperProvider;
    this.searchPropertiesServiceProvider = searchPropertiesServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.userProvider = userProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public SearchPropertiesOnMap get() {
    // Each call resolves every provider once, in field order, and returns a new search object. A
    // provider that throws stops construction.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), searchHistoryProvider.get(), propertySearchResultModelMapperProvider.get(), searchPropertiesServiceProvider.get(), graphQlHelperProvider.get(), userProvider.get(), buildConfigProvider.get());
  }

  /**
   * Static creation helper for component code. It returns a fresh factory every time.
   */
  public static SearchPropertiesOnMap_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SearchHistory> searchHistoryProvider,
      Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider,
      Provider<SearchPropertiesService> searchPropertiesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    return new SearchPropertiesOnMap_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, searchHistoryProvider, propertySearchResultModelMapperProvider, searchPropertiesServiceProvider, graphQlHelperProvider, userProvider, buildConfigProvider);
  }

  /**
   * Constructs the map search directly from objects the caller already holds. The argument order
   * matches get() and nothing is null-checked.
   */
  public static SearchPropertiesOnMap newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, SearchHistory searchHistory,
      PropertySearchResultModelMapper propertySearchResultModelMapper,
      SearchPropertiesService searchPropertiesService, GraphQlHelper graphQlHelper, User user,
      TorlenorBuildConfigProvider buildConfigProvider) {
    return new SearchPropertiesOnMap(executionScheduler, postExecutionScheduler, searchHistory, propertySearchResultModelMapper, searchPropertiesService, graphQlHelper, user, buildConfigProvider);
  }
}
