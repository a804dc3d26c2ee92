/*
 * Builds DeleteSavedProperty use-case objects for Dagger, with the same four dependencies and
 * order as the create use case. create() keeps the providers unresolved. get() pulls one value
 * from each provider and passes them to newInstance(), which calls the constructor.
 */
package se.torlenor.android.savedproperty.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.savedproperty.network.SavedPropertyService;

@DaggerGenerated
public final class DeleteSavedProperty_Factory implements Factory<DeleteSavedProperty> {
  /**
   * Providers are read only in get(), so each dependency's lifetime comes from its own binding
   * scope.
   */
  public final Provider<SavedPropertyService> savedPropertyServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public DeleteSavedProperty_Factory(
      Provider<SavedPropertyService> savedPropertyServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider,
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.savedPropertyServiceProvider = savedPropertyServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public DeleteSavedProperty get() {
    // Builds a new DeleteSavedProperty on every call, in constructor order: service, helper,
    // execution scheduler, post scheduler.
    return newInstance(savedPropertyServiceProvider.get(), graphQlHelperProvider.get(), executionSchedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static DeleteSavedProperty_Factory create(
      Provider<SavedPropertyService> savedPropertyServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider,
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    // Wraps the providers without resolving any of them.
    return new DeleteSavedProperty_Factory(savedPropertyServiceProvider, graphQlHelperProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
  }

  public static DeleteSavedProperty newInstance(SavedPropertyService savedPropertyService,
      GraphQlHelper graphQlHelper, ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler) {
    // Direct constructor path for callers holding concrete dependencies.
    return new DeleteSavedProperty(savedPropertyService, graphQlHelper, executionScheduler, postExecutionScheduler);
  }
}
