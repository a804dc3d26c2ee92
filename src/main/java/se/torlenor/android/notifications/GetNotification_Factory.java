/*
 * Supplies GetNotification objects to Dagger from four stored providers. get asks each provider
 * for one value. newInstance then passes the execution scheduler, post-execution scheduler,
 * NotificationsService and GraphQlHelper, in that order, to the GetNotification constructor. Its
 * shape matches GetNotifications_Factory beside it and differs only in the type it builds.
 */
package se.torlenor.android.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.notifications.network.NotificationsService;

@DaggerGenerated
public final class GetNotification_Factory implements Factory<GetNotification> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<NotificationsService> notificationsServiceProvider;

  /**
   * Supplies the GraphQlHelper handed to the built object, which is last in the constructor's
   * argument list.
   */
  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public GetNotification_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public GetNotification get() {
    // Nothing is cached: each call fetches from all four providers and constructs a new
    // GetNotification.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), notificationsServiceProvider.get(), graphQlHelperProvider.get());
  }

  /**
   * Static way to wrap four providers; it does nothing beyond calling the constructor.
   */
  public static GetNotification_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    return new GetNotification_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, notificationsServiceProvider, graphQlHelperProvider);
  }

  /**
   * Arguments are forwarded by position, so any change to the GetNotification constructor's
   * parameter order needs a matching change here.
   */
  public static GetNotification newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, NotificationsService notificationsService,
      GraphQlHelper graphQlHelper) {
    return new GetNotification(executionScheduler, postExecutionScheduler, notificationsService, graphQlHelper);
  }
}
