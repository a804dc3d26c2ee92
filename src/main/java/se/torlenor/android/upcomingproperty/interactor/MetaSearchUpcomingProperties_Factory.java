/*
 * Builds MetaSearchUpcomingProperties objects from seven collaborators: an execution scheduler, a
 * post-execution scheduler, the upcoming-properties search service, a meta model mapper, a GraphQL
 * helper, search history and the user. The constructor, or the static create, stores one provider
 * for each dependency and does no other work. get() asks all seven providers for a value and
 * passes the results to newInstance, which calls the constructor. The providers are the factory's
 * only state, so every get() queries each of them again. Whether it returns shared or new
 * collaborators depends on how each provider is scoped.
 */
package se.torlenor.android.upcomingproperty.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.modelmappers.PropertySearchResultMetaModelMapper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.search.history.SearchHistory;
import se.torlenor.android.upcomingproperty.network.SearchUpcomingPropertiesService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetaSearchUpcomingProperties_Factory implements Factory<MetaSearchUpcomingProperties> {
  // Every provider field is kept unresolved. Nothing is fetched from any of them until get() runs,
  // so building the factory creates no dependencies.
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<SearchUpcomingPropertiesService> searchUpcomingPropertiesServiceProvider;

  public final Provider<PropertySearchResultMetaModelMapper> propertySearchResultMetaModelMapperProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public final Provider<SearchHistory> searchHistoryProvider;

  public final Provider<User> userProvider;

  public MetaSearchUpcomingProperties_Factory(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SearchUpcomingPropertiesService> searchUpcomingPropertiesServiceProvider,
      Provider<PropertySearchResultMetaModelMapper> propertySearchResultMetaModelMapperProvider,
      Provider<GraphQlHelper> graphQlHelperProvider,
      Provider<SearchHistory> searchHistoryProvider, Provider<User> userProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.searchUpcomingPropertiesServiceProvider = searchUpcomingPropertiesServiceProvider;
    this.propertySearchResultMetaModelMapperProvider = propertySearchResultMetaModelMapperProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.searchHistoryProvider = searchHistoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public MetaSearchUpcomingProperties get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // parameter order. If any get() throws, no object is built and the exception propagates to the
    // caller.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), searchUpcomingPropertiesServiceProvider.get(), propertySearchResultMetaModelMapperProvider.get(), graphQlHelperProvider.get(), searchHistoryProvider.get(), userProvider.get());
  }

  public static MetaSearchUpcomingProperties_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SearchUpcomingPropertiesService> searchUpcomingPropertiesServiceProvider,
      Provider<PropertySearchResultMetaModelMapper> propertySearchResultMetaModelMapperProvider,
      Provider<GraphQlHelper> graphQlHelperProvider,
      Provider<SearchHistory> searchHistoryProvider, Provider<User> userProvider) {
    // Passes the providers on unchanged and in the same order as the constructor's parameters.
    return new MetaSearchUpcomingProperties_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, searchUpcomingPropertiesServiceProvider, propertySearchResultMetaModelMapperProvider, graphQlHelperProvider, searchHistoryProvider, userProvider);
  }

  // Accepts values that are already resolved, so code that holds concrete objects can build the
  // interactor without any providers.
  public static MetaSearchUpcomingProperties newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler,
      SearchUpcomingPropertiesService searchUpcomingPropertiesService,
      PropertySearchResultMetaModelMapper propertySearchResultMetaModelMapper,
      GraphQlHelper graphQlHelper, SearchHistory searchHistory, User user) {
    // The argument order must match the constructor of MetaSearchUpcomingProperties. Here the
    // service comes before the mapper, which is the reverse of the order in
    // SearchUpcomingPropertiesOnMap_Factory.
    return new MetaSearchUpcomingProperties(executionScheduler, postExecutionScheduler, searchUpcomingPropertiesService, propertySearchResultMetaModelMapper, graphQlHelper, searchHistory, user);
  }
}
