/*
 * Dagger Factory that builds a new ProjectCalloutTracker from an AnalyticsTracker on every get
 * call. create wraps a provider, and get hands the provider's result to the static newInstance.
 */
package se.torlenor.android.v2.sections.callout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectCalloutTracker_Factory implements Factory<ProjectCalloutTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProjectCalloutTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ProjectCalloutTracker get() {
    // The provider is queried on each call, so whether the AnalyticsTracker is shared depends on
    // that provider, not on this factory.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ProjectCalloutTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProjectCalloutTracker_Factory(analyticsTrackerProvider);
  }

  public static ProjectCalloutTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new ProjectCalloutTracker(analyticsTracker);
  }
}
