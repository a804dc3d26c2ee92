/*
 * Creates SearchWithOffset objects from nine providers: two schedulers, search history, two model
 * mappers, remote config, the property search service, a GraphQL helper and the user. create() and
 * the constructor only store the providers. get() resolves each one in declaration order and hands
 * the results to newInstance(), which calls the constructor. The list presenter factory in this
 * package takes a Provider<SearchWithOffset>, the same type this factory produces.
 */
package se.torlenor.android.property.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.modelmappers.BrokerTipModelMapper;
import se.torlenor.android.core.modelmappers.PropertySearchResultModelMapper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.search.history.SearchHistory;
import se.torlenor.android.search.network.SearchPropertiesService;

/**
 * Implements Factory, so any code needing a Provider<SearchWithOffset> can accept this factory.
 */
@DaggerGenerated
public final class SearchWithOffset_Factory implements Factory<SearchWithOffset> {
  /**
   * ExecutionScheduler and PostExecutionScheduler are distinct types, so Dagger treats them as
   * separate bindings. Each one can be supplied independently even though both are schedulers.
   */
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<SearchHistory> searchHistoryProvider;

  /**
   * PropertySearchResultModelMapper is shared with SearchPropertiesOnMap_Factory, which takes the
   * same mapper type.
   */
  public final Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider;

  public final Provider<BrokerTipModelMapper> brokerTipModelMapperProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Supplies the search service that both this factory and the map search factory depend on.
   */
  public final Provider<SearchPropertiesService> searchPropertiesServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public final Provider<User> userProvider;

  /**
   * Stores the providers without calling them, so creating the factory has no side effects on the
   * dependencies.
   */
  public SearchWithOffset_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SearchHistory> searchHistoryProvider,
      Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider,
      Provider<BrokerTipModelMapper> brokerTipModelMapperProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SearchPropertiesService> searchPropertiesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.searchHistoryProvider = searchHistoryProvider;
    this.propertySearchResultModelMapperProvider = propertySearchResultModelMapperProvider;
    this.brokerTipModelMapperProvider = brokerTipModelMapperProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.searchPropertiesServiceProvider = searchPropertiesServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SearchWithOffset get() {
    // Resolves all nine providers on every call, in field order. A throwing provider stops the
    // call before the constructor runs.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), searchHistoryProvider.get(), propertySearchResultModelMapperProvider.get(), brokerTipModelMapperProvider.get(), remoteConfigManagerProvider.get(), searchPropertiesServiceProvider.get(), graphQlHelperProvider.get(), userProvider.get());
  }

  /**
   * Static creation helper for component code. It makes a new factory each time and caches
   * nothing.
   */
  public static SearchWithOffset_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SearchHistory> searchHistoryProvider,
      Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider,
      Provider<BrokerTipModelMapper> brokerTipModelMapperProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SearchPropertiesService> searchPropertiesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider) {
    return new SearchWithOffset_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, searchHistoryProvider, propertySearchResultModelMapperProvider, brokerTipModelMapperProvider, remoteConfigManagerProvider, searchPropertiesServiceProvider, graphQlHelperProvider, userProvider);
  }

  /**
   * Builds the search object directly from ready-made dependencies. It passes them in the same
   * order that get() uses and performs no null checks.
   */
  public static SearchWithOffset newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, SearchHistory searchHistory,
      PropertySearchResultModelMapper propertySearchResultModelMapper,
      BrokerTipModelMapper brokerTipModelMapper, RemoteConfigManager remoteConfigManager,
      SearchPropertiesService searchPropertiesService, GraphQlHelper graphQlHelper, User user) {
    return new SearchWithOffset(executionScheduler, postExecutionScheduler, searchHistory, propertySearchResultModelMapper, brokerTipModelMapper, remoteConfigManager, searchPropertiesService, graphQlHelper, user);
  }
}
