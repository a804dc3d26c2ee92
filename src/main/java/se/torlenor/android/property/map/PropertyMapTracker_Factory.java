/*
 * Builds PropertyMapTracker from a single AnalyticsTracker provider. create() stores the provider,
 * and get() resolves it and calls newInstance(), which invokes the constructor.
 * PropertyMapPresenter_Factory takes a Provider of this tracker type.
 */
package se.torlenor.android.property.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyMapTracker_Factory implements Factory<PropertyMapTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PropertyMapTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PropertyMapTracker get() {
    // Resolves the analytics tracker on every call, so each call makes a new PropertyMapTracker.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PropertyMapTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PropertyMapTracker_Factory(analyticsTrackerProvider);
  }

  public static PropertyMapTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new PropertyMapTracker(analyticsTracker);
  }
}
