/*
 * Dagger Factory for NotificationsTracker, which needs only an AnalyticsTracker. get resolves the
 * provider on each call and passes the result to newInstance, so every call yields a new
 * NotificationsTracker.
 */
package se.torlenor.android.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsTracker_Factory implements Factory<NotificationsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NotificationsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NotificationsTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static NotificationsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NotificationsTracker_Factory(analyticsTrackerProvider);
  }

  // Builds the plural NotificationsTracker type, which NotificationPresenter takes, as opposed to
  // the NotificationTracker built by NotificationTracker_Factory.
  public static NotificationsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new NotificationsTracker(analyticsTracker);
  }
}
