/*
 * Supplies the SearchProperties use case to the Dagger graph, and
 * RecommendationDetailsViewModel_Factory takes it as one of its inputs. The factory stores seven
 * providers covering scheduling, result mapping, the search network service, GraphQL support, the
 * user and build configuration; create() builds the factory and newInstance() is the single place
 * that calls the constructor.
 */
package se.torlenor.android.recommendations.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.modelmappers.PropertySearchResultModelMapper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.search.network.SearchPropertiesService;

/**
 * Dagger factory for SearchProperties. Each get() builds a new instance, resolving all seven
 * providers, including User and TorlenorBuildConfigProvider, on every call.
 */
@DaggerGenerated
public final class SearchProperties_Factory implements Factory<SearchProperties> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider;

  public final Provider<SearchPropertiesService> searchPropertiesServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  /**
   * User is read fresh on each get(), so a SearchProperties built later may hold a different User
   * than one built earlier if the provider's value changes.
   */
  public final Provider<User> userProvider;

  public final Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProviderProvider;

  /**
   * Providers are only stored here; none is called until get(), so building the factory creates no
   * dependencies and cannot fail because one of them would.
   */
  public SearchProperties_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider,
      Provider<SearchPropertiesService> searchPropertiesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider,
      Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProviderProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.propertySearchResultModelMapperProvider = propertySearchResultModelMapperProvider;
    this.searchPropertiesServiceProvider = searchPropertiesServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.userProvider = userProvider;
    this.torlenorBuildConfigProviderProvider = torlenorBuildConfigProviderProvider;
  }

  @Override
  public SearchProperties get() {
    // Resolution runs left to right in constructor order; if a later provider throws, values
    // already obtained from earlier providers are dropped along with the failed call.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), propertySearchResultModelMapperProvider.get(), searchPropertiesServiceProvider.get(), graphQlHelperProvider.get(), userProvider.get(), torlenorBuildConfigProviderProvider.get());
  }

  public static SearchProperties_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider,
      Provider<SearchPropertiesService> searchPropertiesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider,
      Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProviderProvider) {
    return new SearchProperties_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, propertySearchResultModelMapperProvider, searchPropertiesServiceProvider, graphQlHelperProvider, userProvider, torlenorBuildConfigProviderProvider);
  }

  /**
   * The service parameter is named searchPropertyService here while the field says
   * searchPropertiesService; only the position matters, and it must line up with the constructor's
   * fourth parameter.
   */
  public static SearchProperties newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler,
      PropertySearchResultModelMapper propertySearchResultModelMapper,
      SearchPropertiesService searchPropertyService, GraphQlHelper graphQlHelper, User user,
      TorlenorBuildConfigProvider torlenorBuildConfigProvider) {
    // Direct constructor call with no null checks, so any null a provider returned reaches
    // SearchProperties unchanged.
    return new SearchProperties(executionScheduler, postExecutionScheduler, propertySearchResultModelMapper, searchPropertyService, graphQlHelper, user, torlenorBuildConfigProvider);
  }
}
