/*
 * Builds GetSellersPageInteractor instances from four dependencies: the sellers-page service, a
 * GraphQL helper, and two schedulers. Each is held as a provider and resolved on every get() call.
 * The resolved values go to newInstance, which calls the interactor constructor in a fixed order.
 * The service provider can be supplied by SellersPageModule_ProvideSellersPageServiceFactory in
 * this package. The resulting interactor is one of the dependencies that SettingsViewModel_Factory
 * passes to the view model.
 */
package se.torlenor.android.settings.sellerspage.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

@DaggerGenerated
public final class GetSellersPageInteractor_Factory implements Factory<GetSellersPageInteractor> {
  /**
   * This provider can be backed by the module factory in this package, which turns a Retrofit
   * instance into the service.
   */
  public final Provider<SellersPageService> sellersPageServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  /**
   * The execution and post-execution schedulers are separate types. They cannot be swapped by
   * mistake at the constructor call, because a swap would not compile.
   */
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public GetSellersPageInteractor_Factory(
      Provider<SellersPageService> sellersPageServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider,
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    this.sellersPageServiceProvider = sellersPageServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetSellersPageInteractor get() {
    // The providers are resolved in field order: service, helper, execution scheduler, then
    // post-execution scheduler. An exception from one stops the later ones from being resolved.
    return newInstance(sellersPageServiceProvider.get(), graphQlHelperProvider.get(), executionSchedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static GetSellersPageInteractor_Factory create(
      Provider<SellersPageService> sellersPageServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider,
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider) {
    return new GetSellersPageInteractor_Factory(sellersPageServiceProvider, graphQlHelperProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * The argument order here must match GetSellersPageInteractor's constructor. create() and the
   * instance constructor follow the same order for the providers.
   */
  public static GetSellersPageInteractor newInstance(SellersPageService sellersPageService,
      GraphQlHelper graphQlHelper, ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler) {
    return new GetSellersPageInteractor(sellersPageService, graphQlHelper, executionScheduler, postExecutionScheduler);
  }
}
