/*
 * Dagger Factory for PropertyDescriptionTracker. get fetches an AnalyticsTracker from the stored
 * provider and hands it to newInstance, which calls the tracker's constructor, so each get returns
 * a new object.
 */
package se.torlenor.android.v2.sections.description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDescriptionTracker_Factory implements Factory<PropertyDescriptionTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PropertyDescriptionTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PropertyDescriptionTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PropertyDescriptionTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PropertyDescriptionTracker_Factory(analyticsTrackerProvider);
  }

  // Static path that skips the provider, for callers that already hold an AnalyticsTracker; get
  // delegates here so construction lives in one place.
  public static PropertyDescriptionTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new PropertyDescriptionTracker(analyticsTracker);
  }
}
