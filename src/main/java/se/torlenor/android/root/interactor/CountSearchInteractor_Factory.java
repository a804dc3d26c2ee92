/*
 * Builds CountSearchInteractor objects for Dagger. One Provider is held for each of the five
 * constructor arguments. Each get() call asks every provider for a value and passes the results to
 * newInstance(). create() only stores the providers and does not resolve them. newInstance() is
 * the static path for callers that already hold resolved dependencies.
 */
package se.torlenor.android.root.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.root.network.CountSearchService;

@DaggerGenerated
public final class CountSearchInteractor_Factory implements Factory<CountSearchInteractor> {
  /**
   * Providers are only asked for values inside get(), so whether a dependency is shared or rebuilt
   * for each interactor depends on the provider's scope, not on this factory.
   */
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<CountSearchService> countSearchServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public final Provider<User> userProvider;

  /**
   * Keeps the providers and never calls them here, so building the factory never triggers the
   * dependency graph.
   */
  public CountSearchInteractor_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<CountSearchService> countSearchServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.countSearchServiceProvider = countSearchServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.userProvider = userProvider;
  }

  @Override
  public CountSearchInteractor get() {
    // Calls all five providers once per get(), in the order the constructor wants: scheduler, post
    // scheduler, service, helper, user. An unscoped provider therefore gives each new interactor
    // its own instance.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), countSearchServiceProvider.get(), graphQlHelperProvider.get(), userProvider.get());
  }

  public static CountSearchInteractor_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<CountSearchService> countSearchServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider) {
    // Same as calling the constructor; this is the static entry the component uses to wire the
    // factory.
    return new CountSearchInteractor_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, countSearchServiceProvider, graphQlHelperProvider, userProvider);
  }

  public static CountSearchInteractor newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, CountSearchService countSearchService,
      GraphQlHelper graphQlHelper, User user) {
    // Accepts values that are already resolved, so it can build the interactor without any
    // providers.
    return new CountSearchInteractor(executionScheduler, postExecutionScheduler, countSearchService, graphQlHelper, user);
  }
}
