/*
 * Supplies MarkReadNotification objects to Dagger from four stored providers. get pulls one
 * execution scheduler, one post-execution scheduler, one NotificationsService and one
 * GraphQlHelper. It passes them through newInstance to the MarkReadNotification constructor, in
 * that order. create only wraps the providers. No instance is retained, so callers who want reuse
 * must keep what get returns.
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
public final class MarkReadNotification_Factory implements Factory<MarkReadNotification> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  /**
   * Supplies the NotificationsService given to the built object, which is third in the
   * constructor's arguments.
   */
  public final Provider<NotificationsService> notificationsServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public MarkReadNotification_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public MarkReadNotification get() {
    // Every call returns a new MarkReadNotification, built from fresh provider lookups.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), notificationsServiceProvider.get(), graphQlHelperProvider.get());
  }

  /**
   * Same as calling the constructor, but static so callers need no instance.
   */
  public static MarkReadNotification_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    return new MarkReadNotification_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, notificationsServiceProvider, graphQlHelperProvider);
  }

  /**
   * Arguments are forwarded by position, so they must follow the constructor's parameter order.
   */
  public static MarkReadNotification newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, NotificationsService notificationsService,
      GraphQlHelper graphQlHelper) {
    return new MarkReadNotification(executionScheduler, postExecutionScheduler, notificationsService, graphQlHelper);
  }
}
