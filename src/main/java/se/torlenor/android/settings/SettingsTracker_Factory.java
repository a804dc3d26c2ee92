/*
 * Builds SettingsTracker instances for Dagger. Each instance is made from an AnalyticsTracker that
 * is taken from the stored provider when get() is called.
 */
package se.torlenor.android.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class SettingsTracker_Factory implements Factory<SettingsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SettingsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SettingsTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static SettingsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SettingsTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Builds a tracker from an AnalyticsTracker that has already been resolved, without going
   * through any provider.
   */
  public static SettingsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new SettingsTracker(analyticsTracker);
  }
}
