/*
 * Builds SearchUpcomingPropertiesOnMap objects from six collaborators: an execution scheduler, a
 * post-execution scheduler, a result model mapper, the upcoming-properties search service, a
 * GraphQL helper and the user. The constructor or create stores one provider for each dependency
 * and does nothing else. get() resolves all six and passes them to newInstance, which calls the
 * constructor. The providers are the only state, so each get() asks every provider again. Whether
 * the instances come back shared or new is decided by each provider's scoping.
 */
package se.torlenor.android.upcomingproperty.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.modelmappers.PropertySearchResultModelMapper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.upcomingproperty.network.SearchUpcomingPropertiesService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchUpcomingPropertiesOnMap_Factory implements Factory<SearchUpcomingPropertiesOnMap> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  // The mapper type here is PropertySearchResultModelMapper, not the meta mapper used by
  // MetaSearchUpcomingProperties_Factory. This factory also has no search-history dependency.
  public final Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider;

  public final Provider<SearchUpcomingPropertiesService> searchUpcomingPropertiesServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public final Provider<User> userProvider;

  public SearchUpcomingPropertiesOnMap_Factory(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider,
      Provider<SearchUpcomingPropertiesService> searchUpcomingPropertiesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.propertySearchResultModelMapperProvider = propertySearchResultModelMapperProvider;
    this.searchUpcomingPropertiesServiceProvider = searchUpcomingPropertiesServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SearchUpcomingPropertiesOnMap get() {
    // The providers are queried left to right in constructor order. If any of them throws, no
    // interactor is created and the exception reaches the caller.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), propertySearchResultModelMapperProvider.get(), searchUpcomingPropertiesServiceProvider.get(), graphQlHelperProvider.get(), userProvider.get());
  }

  public static SearchUpcomingPropertiesOnMap_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider,
      Provider<SearchUpcomingPropertiesService> searchUpcomingPropertiesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider) {
    // Passes the providers through in the same order as the constructor's parameters.
    return new SearchUpcomingPropertiesOnMap_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, propertySearchResultModelMapperProvider, searchUpcomingPropertiesServiceProvider, graphQlHelperProvider, userProvider);
  }

  // Takes resolved instances, so callers that already hold the objects can bypass the providers.
  public static SearchUpcomingPropertiesOnMap newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler,
      PropertySearchResultModelMapper propertySearchResultModelMapper,
      SearchUpcomingPropertiesService searchUpcomingPropertiesService,
      GraphQlHelper graphQlHelper, User user) {
    // The order must match the constructor of SearchUpcomingPropertiesOnMap: the mapper comes
    // before the service, which is the reverse of the order in
    // MetaSearchUpcomingProperties_Factory.
    return new SearchUpcomingPropertiesOnMap(executionScheduler, postExecutionScheduler, propertySearchResultModelMapper, searchUpcomingPropertiesService, graphQlHelper, user);
  }
}
