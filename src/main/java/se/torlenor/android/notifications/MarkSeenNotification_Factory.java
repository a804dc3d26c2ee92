/*
 * Supplies MarkSeenNotification objects to Dagger. The constructor keeps providers for the two
 * schedulers, the NotificationsService and the GraphQlHelper. get draws one value from each, and
 * newInstance hands them, in that order, to the MarkSeenNotification constructor. create wraps
 * providers into a factory, and because no result is stored, every get call builds a separate
 * object.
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
public final class MarkSeenNotification_Factory implements Factory<MarkSeenNotification> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<NotificationsService> notificationsServiceProvider;

  /**
   * Supplies the GraphQlHelper, the last constructor argument.
   */
  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public MarkSeenNotification_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public MarkSeenNotification get() {
    // The four lookups happen left to right on each call; if any of them throws, no
    // MarkSeenNotification is built.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), notificationsServiceProvider.get(), graphQlHelperProvider.get());
  }

  public static MarkSeenNotification_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    return new MarkSeenNotification_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, notificationsServiceProvider, graphQlHelperProvider);
  }

  /**
   * Static builder for callers that already hold the dependencies. It forwards them by position,
   * so it must follow the constructor's parameter order.
   */
  public static MarkSeenNotification newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, NotificationsService notificationsService,
      GraphQlHelper graphQlHelper) {
    return new MarkSeenNotification(executionScheduler, postExecutionScheduler, notificationsService, graphQlHelper);
  }
}
