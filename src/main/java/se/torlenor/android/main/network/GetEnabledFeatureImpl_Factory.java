/*
 * Supplies GetEnabledFeatureImpl objects to Dagger from four providers. get pulls the two
 * schedulers, the EnabledFeaturesService and a GraphQlHelper, and newInstance passes them to the
 * constructor in that order. The object built here is the input that
 * EnabledFeaturesModule_ProvideEnableFeatureFactory requests from its provider before asking the
 * module for a GetEnabledFeature.
 */
package se.torlenor.android.main.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

@DaggerGenerated
public final class GetEnabledFeatureImpl_Factory implements Factory<GetEnabledFeatureImpl> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<EnabledFeaturesService> enabledFeaturesServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public GetEnabledFeatureImpl_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<EnabledFeaturesService> enabledFeaturesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.enabledFeaturesServiceProvider = enabledFeaturesServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public GetEnabledFeatureImpl get() {
    // Every call asks all four providers and builds a fresh GetEnabledFeatureImpl. Any scoping
    // lies outside this class.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), enabledFeaturesServiceProvider.get(), graphQlHelperProvider.get());
  }

  /**
   * create does no work beyond the constructor; it only gives callers a static way to build the
   * factory.
   */
  public static GetEnabledFeatureImpl_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<EnabledFeaturesService> enabledFeaturesServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    return new GetEnabledFeatureImpl_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, enabledFeaturesServiceProvider, graphQlHelperProvider);
  }

  /**
   * Keep this parameter order in step with the GetEnabledFeatureImpl constructor, since the
   * arguments are forwarded by position.
   */
  public static GetEnabledFeatureImpl newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler,
      EnabledFeaturesService enabledFeaturesService, GraphQlHelper graphQlHelper) {
    return new GetEnabledFeatureImpl(executionScheduler, postExecutionScheduler, enabledFeaturesService, graphQlHelper);
  }
}
