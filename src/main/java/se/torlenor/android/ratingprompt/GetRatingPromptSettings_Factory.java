/*
 * Supplies GetRatingPromptSettings instances to the Dagger graph by holding four providers (two
 * schedulers, the rating prompt network service and a GraphQL helper) and resolving them only when
 * get() is called. create() is the static entry that builds the factory, and newInstance() is the
 * single place that calls the constructor, so its argument order must match the constructor's. A
 * change to the constructor's parameters means updating the fields, the constructor here and both
 * static methods together.
 */
package se.torlenor.android.ratingprompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.ratingprompt.network.ShowRatingPromptsService;

@DaggerGenerated
public final class GetRatingPromptSettings_Factory implements Factory<GetRatingPromptSettings> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<ShowRatingPromptsService> showRatingPromptsServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public GetRatingPromptSettings_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<ShowRatingPromptsService> showRatingPromptsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.showRatingPromptsServiceProvider = showRatingPromptsServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public GetRatingPromptSettings get() {
    // Each provider is queried once per call, in the constructor's parameter order, and the
    // results go straight to newInstance; nothing is cached here, so every call builds a new
    // object.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), showRatingPromptsServiceProvider.get(), graphQlHelperProvider.get());
  }

  public static GetRatingPromptSettings_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<ShowRatingPromptsService> showRatingPromptsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    return new GetRatingPromptSettings_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, showRatingPromptsServiceProvider, graphQlHelperProvider);
  }

  public static GetRatingPromptSettings newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler,
      ShowRatingPromptsService showRatingPromptsService, GraphQlHelper graphQlHelper) {
    return new GetRatingPromptSettings(executionScheduler, postExecutionScheduler, showRatingPromptsService, graphQlHelper);
  }
}
