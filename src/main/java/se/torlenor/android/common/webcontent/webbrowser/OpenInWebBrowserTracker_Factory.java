/*
 * Creates OpenInWebBrowserTracker objects for Dagger. Each time get() runs, it pulls an
 * AnalyticsTracker from the stored provider and passes it to the constructor.
 */
package se.torlenor.android.common.webcontent.webbrowser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class OpenInWebBrowserTracker_Factory implements Factory<OpenInWebBrowserTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public OpenInWebBrowserTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OpenInWebBrowserTracker get() {
    // Builds a new tracker on every call, and the AnalyticsTracker is fetched at that moment, not
    // when the factory was made.
    return newInstance(trackerProvider.get());
  }

  public static OpenInWebBrowserTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new OpenInWebBrowserTracker_Factory(trackerProvider);
  }

  public static OpenInWebBrowserTracker newInstance(AnalyticsTracker tracker) {
    return new OpenInWebBrowserTracker(tracker);
  }
}
