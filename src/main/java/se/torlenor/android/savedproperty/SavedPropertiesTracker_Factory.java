/*
 * Supplies SavedPropertiesTracker objects built around an AnalyticsTracker. get() resolves the
 * single provider each time and passes its value to newInstance(). create() just stores the
 * provider.
 */
package se.torlenor.android.savedproperty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class SavedPropertiesTracker_Factory implements Factory<SavedPropertiesTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SavedPropertiesTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SavedPropertiesTracker get() {
    // Resolves the tracker provider on every call, so each tracker gets whatever instance the
    // provider's scope hands out.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static SavedPropertiesTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SavedPropertiesTracker_Factory(analyticsTrackerProvider);
  }

  public static SavedPropertiesTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new SavedPropertiesTracker(analyticsTracker);
  }
}
