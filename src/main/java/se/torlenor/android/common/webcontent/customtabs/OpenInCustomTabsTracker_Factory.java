/*
 * Creates OpenInCustomTabsTracker objects for Dagger. Each time get() runs, it takes an
 * AnalyticsTracker from the stored provider and passes it to the tracker's constructor.
 */
package se.torlenor.android.common.webcontent.customtabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class OpenInCustomTabsTracker_Factory implements Factory<OpenInCustomTabsTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public OpenInCustomTabsTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OpenInCustomTabsTracker get() {
    // A new tracker is built on every call, while any sharing of the AnalyticsTracker depends on
    // what the provider returns.
    return newInstance(trackerProvider.get());
  }

  public static OpenInCustomTabsTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new OpenInCustomTabsTracker_Factory(trackerProvider);
  }

  public static OpenInCustomTabsTracker newInstance(AnalyticsTracker tracker) {
    return new OpenInCustomTabsTracker(tracker);
  }
}
