/*
 * Supplies GetNotifications objects to Dagger. The constructor stores four providers, and get asks
 * each one for a value. newInstance passes the schedulers, the NotificationsService and the
 * GraphQlHelper, in that order, to the GetNotifications constructor, so every call returns a new
 * object. create is a static wrapper around the constructor.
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
public final class GetNotifications_Factory implements Factory<GetNotifications> {
  /**
   * Supplies the ExecutionScheduler, which is passed first to the GetNotifications constructor.
   */
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  /**
   * Supplies the PostExecutionScheduler, which is passed second.
   */
  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<NotificationsService> notificationsServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public GetNotifications_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public GetNotifications get() {
    // Each provider's get runs on every call, left to right, so an exception from any one of them
    // stops construction before newInstance.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), notificationsServiceProvider.get(), graphQlHelperProvider.get());
  }

  public static GetNotifications_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    return new GetNotifications_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, notificationsServiceProvider, graphQlHelperProvider);
  }

  /**
   * Lets callers that hold the four dependencies build a GetNotifications without providers.
   */
  public static GetNotifications newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, NotificationsService notificationsService,
      GraphQlHelper graphQlHelper) {
    return new GetNotifications(executionScheduler, postExecutionScheduler, notificationsService, graphQlHelper);
  }
}
