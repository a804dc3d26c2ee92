/*
 * Dagger Factory for NotificationTracker, which needs only an AnalyticsTracker. get resolves the
 * provider on each call and passes the result to newInstance, so every call yields a new
 * NotificationTracker.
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
public final class NotificationTracker_Factory implements Factory<NotificationTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NotificationTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NotificationTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static NotificationTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NotificationTracker_Factory(analyticsTrackerProvider);
  }

  // Builds the singular NotificationTracker type; NotificationsTracker_Factory builds a separate
  // type from the same dependency.
  public static NotificationTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new NotificationTracker(analyticsTracker);
  }
}
