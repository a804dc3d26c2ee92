/*
 * Builds CreateSavedProperty use-case objects for Dagger from the saved-property service, the
 * GraphQL helper and two schedulers. create() stores the four providers without resolving them.
 * get() resolves each one and passes the values to newInstance(), which calls the constructor.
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
public final class CreateSavedProperty_Factory implements Factory<CreateSavedProperty> {
  /**
   * Unlike the read use-case factory, the order here puts the service and helper first and the two
   * schedulers last.
   */
  public final Provider<SavedPropertyService> savedPropertyServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public CreateSavedProperty_Factory(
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
  public CreateSavedProperty get() {
    // Resolves all four providers on each call in constructor order: service, helper, execution
    // scheduler, post scheduler. Each call returns a new CreateSavedProperty.
    return newInstance(savedPropertyServiceProvider.get(), graphQlHelperProvider.get(), executionSchedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static CreateSavedProperty_Factory create(
      Provider<SavedPropertyService> savedPropertyServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider,
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    // Only captures the providers; nothing in the graph is created until get().
    return new CreateSavedProperty_Factory(savedPropertyServiceProvider, graphQlHelperProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
  }

  public static CreateSavedProperty newInstance(SavedPropertyService savedPropertyService,
      GraphQlHelper graphQlHelper, ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler) {
    // Lets callers that already have resolved dependencies build the use case without providers.
    return new CreateSavedProperty(savedPropertyService, graphQlHelper, executionScheduler, postExecutionScheduler);
  }
}
