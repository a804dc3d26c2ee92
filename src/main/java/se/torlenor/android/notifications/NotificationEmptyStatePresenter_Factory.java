/*
 * Supplies NotificationEmptyStatePresenter objects to Dagger. get takes a NotificationsTracker
 * from the stored provider, and newInstance passes it to the presenter constructor, so each call
 * returns a new presenter. This is the kind of provider that
 * NotificationEmptyStateFragment_MembersInjector takes for the fragment's presenter field.
 */
package se.torlenor.android.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationEmptyStatePresenter_Factory implements Factory<NotificationEmptyStatePresenter> {
  public final Provider<NotificationsTracker> notificationsTrackerProvider;

  public NotificationEmptyStatePresenter_Factory(
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    this.notificationsTrackerProvider = notificationsTrackerProvider;
  }

  @Override
  public NotificationEmptyStatePresenter get() {
    return newInstance(notificationsTrackerProvider.get());
  }

  public static NotificationEmptyStatePresenter_Factory create(
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    return new NotificationEmptyStatePresenter_Factory(notificationsTrackerProvider);
  }

  public static NotificationEmptyStatePresenter newInstance(
      NotificationsTracker notificationsTracker) {
    return new NotificationEmptyStatePresenter(notificationsTracker);
  }
}
