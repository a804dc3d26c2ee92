/*
 * Constructs CheckVersion for Dagger from five dependencies: two Rx schedulers, the
 * CheckVersionService, an UpdatePromptLimiter and a GraphQlHelper. The factory stores one Provider
 * per dependency. get() reads all five and forwards them in constructor order to newInstance, and
 * create builds the factory from the same five providers.
 */
package se.torlenor.android.checkversion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.checkversion.network.CheckVersionService;
import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

@DaggerGenerated
public final class CheckVersion_Factory implements Factory<CheckVersion> {
  /**
   * ExecutionScheduler and PostExecutionScheduler come from separate providers and are passed as
   * the first two constructor arguments.
   */
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<CheckVersionService> checkVersionServiceProvider;

  public final Provider<UpdatePromptLimiter> updatePromptLimiterProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public CheckVersion_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<CheckVersionService> checkVersionServiceProvider,
      Provider<UpdatePromptLimiter> updatePromptLimiterProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.checkVersionServiceProvider = checkVersionServiceProvider;
    this.updatePromptLimiterProvider = updatePromptLimiterProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public CheckVersion get() {
    // All five providers are read on every call, in constructor order, and the factory keeps no
    // CheckVersion between calls.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), checkVersionServiceProvider.get(), updatePromptLimiterProvider.get(), graphQlHelperProvider.get());
  }

  public static CheckVersion_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<CheckVersionService> checkVersionServiceProvider,
      Provider<UpdatePromptLimiter> updatePromptLimiterProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    return new CheckVersion_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, checkVersionServiceProvider, updatePromptLimiterProvider, graphQlHelperProvider);
  }

  /**
   * Keep this parameter list in step with the CheckVersion constructor, because get() and create
   * depend on the same order.
   */
  public static CheckVersion newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, CheckVersionService checkVersionService,
      UpdatePromptLimiter updatePromptLimiter, GraphQlHelper graphQlHelper) {
    return new CheckVersion(executionScheduler, postExecutionScheduler, checkVersionService, updatePromptLimiter, graphQlHelper);
  }
}
