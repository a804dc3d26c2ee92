/*
 * Builds MetaSearchSoldProperties objects for Dagger from five dependencies: two schedulers, a
 * sold-properties search service, a GraphQL helper and the user. get() asks every provider again
 * on each call and hands the results to newInstance(), which runs the constructor. Because of
 * this, any caching or scoping has to live in the providers and not here. create() only wraps the
 * providers in a new factory, while newInstance() takes ready objects and uses no provider. Both
 * paths end in the same constructor call with the same argument order.
 */
package se.torlenor.android.soldproperty.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.search.network.SearchSoldPropertiesService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetaSearchSoldProperties_Factory implements Factory<MetaSearchSoldProperties> {
  // Providers are stored rather than values, so each dependency is resolved when get() runs, not
  // when the factory is built.
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<SearchSoldPropertiesService> searchSoldPropertiesServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public final Provider<User> userProvider;

  public MetaSearchSoldProperties_Factory(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SearchSoldPropertiesService> searchSoldPropertiesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.searchSoldPropertiesServiceProvider = searchSoldPropertiesServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.userProvider = userProvider;
  }

  @Override
  public MetaSearchSoldProperties get() {
    // Java evaluates the arguments left to right, so a provider that throws stops construction
    // before any later provider is asked. The order must match the constructor's parameter list:
    // execution scheduler, post-execution scheduler, service, helper, user.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), searchSoldPropertiesServiceProvider.get(), graphQlHelperProvider.get(), userProvider.get());
  }

  public static MetaSearchSoldProperties_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SearchSoldPropertiesService> searchSoldPropertiesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider) {
    return new MetaSearchSoldProperties_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, searchSoldPropertiesServiceProvider, graphQlHelperProvider, userProvider);
  }

  // Builds the object straight from concrete dependencies, with no provider involved. This is the
  // same constructor call that get() ends in.
  public static MetaSearchSoldProperties newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler,
      SearchSoldPropertiesService searchSoldPropertiesService, GraphQlHelper graphQlHelper,
      User user) {
    return new MetaSearchSoldProperties(executionScheduler, postExecutionScheduler, searchSoldPropertiesService, graphQlHelper, user);
  }
}
