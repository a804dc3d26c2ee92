/*
 * Builds MetaSearch objects from eight dependencies: two schedulers, search history, a result
 * mapper, the search service, a GraphQL helper, the user and the build configuration. The factory
 * keeps one Provider per dependency. get reads each provider in a fixed order and passes the
 * values to newInstance, which alone calls the MetaSearch constructor. The static newInstance can
 * also be called directly with ready values, skipping the providers.
 */
package se.torlenor.android.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.modelmappers.PropertySearchResultMetaModelMapper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.search.history.SearchHistory;
import se.torlenor.android.search.network.SearchPropertiesService;

@DaggerGenerated
public final class MetaSearch_Factory implements Factory<MetaSearch> {
  /**
   * Each provider field is set once in the constructor and never replaced. Whether repeated get
   * calls share a dependency depends on the binding behind its provider, not on this class.
   */
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<SearchHistory> searchHistoryProvider;

  public final Provider<PropertySearchResultMetaModelMapper> propertySearchResultMetaModelMapperProvider;

  public final Provider<SearchPropertiesService> searchPropertiesServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public final Provider<User> userProvider;

  /**
   * The doubled suffix is correct: this is a Provider of TorlenorBuildConfigProvider.
   */
  public final Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * any dependency.
   */
  public MetaSearch_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SearchHistory> searchHistoryProvider,
      Provider<PropertySearchResultMetaModelMapper> propertySearchResultMetaModelMapperProvider,
      Provider<SearchPropertiesService> searchPropertiesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.searchHistoryProvider = searchHistoryProvider;
    this.propertySearchResultMetaModelMapperProvider = propertySearchResultMetaModelMapperProvider;
    this.searchPropertiesServiceProvider = searchPropertiesServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.userProvider = userProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
  }

  @Override
  public MetaSearch get() {
    // Each call makes a new MetaSearch and calls get on all eight providers, left to right in
    // constructor-parameter order. An exception from any provider propagates before MetaSearch is
    // constructed.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), searchHistoryProvider.get(), propertySearchResultMetaModelMapperProvider.get(), searchPropertiesServiceProvider.get(), graphQlHelperProvider.get(), userProvider.get(), buildConfigProviderProvider.get());
  }

  /**
   * Only wraps the providers; no provider is read until get is called.
   */
  public static MetaSearch_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SearchHistory> searchHistoryProvider,
      Provider<PropertySearchResultMetaModelMapper> propertySearchResultMetaModelMapperProvider,
      Provider<SearchPropertiesService> searchPropertiesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider) {
    return new MetaSearch_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, searchHistoryProvider, propertySearchResultMetaModelMapperProvider, searchPropertiesServiceProvider, graphQlHelperProvider, userProvider, buildConfigProviderProvider);
  }

  /**
   * Argument order mirrors the MetaSearch constructor. The value from
   * searchPropertiesServiceProvider arrives here as propertiesService. No argument is checked for
   * null.
   */
  public static MetaSearch newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, SearchHistory searchHistory,
      PropertySearchResultMetaModelMapper propertySearchResultMetaModelMapper,
      SearchPropertiesService propertiesService, GraphQlHelper graphQlHelper, User user,
      TorlenorBuildConfigProvider buildConfigProvider) {
    return new MetaSearch(executionScheduler, postExecutionScheduler, searchHistory, propertySearchResultMetaModelMapper, propertiesService, graphQlHelper, user, buildConfigProvider);
  }
}
