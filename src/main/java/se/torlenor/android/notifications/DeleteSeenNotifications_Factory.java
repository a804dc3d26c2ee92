/*
 * Supplies DeleteSeenNotifications objects to Dagger. The constructor keeps four providers, and
 * get draws one value from each: execution scheduler, post-execution scheduler,
 * NotificationsService and GraphQlHelper. newInstance forwards them in that order to the
 * DeleteSeenNotifications constructor. create only wraps the providers, and because nothing else
 * is stored, each get returns a new object.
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
public final class DeleteSeenNotifications_Factory implements Factory<DeleteSeenNotifications> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  /**
   * Source of the NotificationsService the built object is given. The same provider type appears
   * in the other notification factories of this package.
   */
  public final Provider<NotificationsService> notificationsServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public DeleteSeenNotifications_Factory(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public DeleteSeenNotifications get() {
    // The providers are called left to right; if any of them throws, no DeleteSeenNotifications is
    // built.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), notificationsServiceProvider.get(), graphQlHelperProvider.get());
  }

  public static DeleteSeenNotifications_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    return new DeleteSeenNotifications_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, notificationsServiceProvider, graphQlHelperProvider);
  }

  /**
   * Usable without providers, for example when a caller already holds the four dependencies. The
   * arguments go to the constructor by position.
   */
  public static DeleteSeenNotifications newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, NotificationsService notificationsService,
      GraphQlHelper graphQlHelper) {
    return new DeleteSeenNotifications(executionScheduler, postExecutionScheduler, notificationsService, graphQlHelper);
  }
}
