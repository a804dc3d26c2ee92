/*
 * Builds RatingPromptTracker objects for Dagger from one AnalyticsTracker provider; get() resolves
 * the provider and passes the result to newInstance, the sole caller of the constructor.
 */
package se.torlenor.android.ratingprompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class RatingPromptTracker_Factory implements Factory<RatingPromptTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RatingPromptTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RatingPromptTracker get() {
    // Nothing is cached, so each call creates a new tracker around the analytics tracker the
    // provider returns.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static RatingPromptTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RatingPromptTracker_Factory(analyticsTrackerProvider);
  }

  public static RatingPromptTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new RatingPromptTracker(analyticsTracker);
  }
}
