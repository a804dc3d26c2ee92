/*
 * Builds RecommendationsTracker objects for Dagger from one AnalyticsTracker provider; get()
 * resolves that provider and passes the result to newInstance, the sole caller of the constructor.
 */
package se.torlenor.android.recommendations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class RecommendationsTracker_Factory implements Factory<RecommendationsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RecommendationsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RecommendationsTracker get() {
    // Nothing is cached, so every call creates a new tracker wrapping whatever analytics tracker
    // the provider returns at that moment.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static RecommendationsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RecommendationsTracker_Factory(analyticsTrackerProvider);
  }

  public static RecommendationsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new RecommendationsTracker(analyticsTracker);
  }
}
