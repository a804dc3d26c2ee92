/*
 * Builds GetSavedProperties use-case objects for Dagger from four providers: two schedulers, the
 * saved-property service and a GraphQL helper. create() stores the providers without resolving
 * them. get() pulls one value from each provider and passes them to newInstance(), which calls the
 * constructor.
 */
package se.torlenor.android.savedproperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.savedproperty.network.SavedPropertyService;

@DaggerGenerated
public final class GetSavedProperties_Factory implements Factory<GetSavedProperties> {
  /**
   * Each provider is resolved lazily in get(). Scoping, such as one shared service versus a new
   * one per call, is decided by the provider, not here.
   */
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<SavedPropertyService> savedPropertyServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public GetSavedProperties_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SavedPropertyService> savedPropertyServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.savedPropertyServiceProvider = savedPropertyServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public GetSavedProperties get() {
    // Each call resolves all four providers again and yields a new GetSavedProperties. Argument
    // order follows the constructor: execution scheduler, post scheduler, service, helper.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), savedPropertyServiceProvider.get(), graphQlHelperProvider.get());
  }

  public static GetSavedProperties_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<SavedPropertyService> savedPropertyServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    // Only wraps the providers, so no dependency is created until get() runs.
    return new GetSavedProperties_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, savedPropertyServiceProvider, graphQlHelperProvider);
  }

  public static GetSavedProperties newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler,
      SavedPropertyService savedPropertyService, GraphQlHelper graphQlHelper) {
    // Direct construction path for callers that already have the four dependencies in hand.
    return new GetSavedProperties(executionScheduler, postExecutionScheduler, savedPropertyService, graphQlHelper);
  }
}
