/*
 * Builds PropertyBiddingViewModel instances. get pulls a PropertyBiddingTracker from the stored
 * provider and hands it to newInstance, which calls the view model's constructor.
 */
package se.torlenor.android.v2.sections.bidding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyBiddingViewModel_Factory implements Factory<PropertyBiddingViewModel> {
  public final Provider<PropertyBiddingTracker> trackerProvider;

  public PropertyBiddingViewModel_Factory(Provider<PropertyBiddingTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyBiddingViewModel get() {
    // Each call resolves a tracker anew and returns a new view model, so it must be called only
    // where a new instance is wanted.
    return newInstance(trackerProvider.get());
  }

  public static PropertyBiddingViewModel_Factory create(
      Provider<PropertyBiddingTracker> trackerProvider) {
    return new PropertyBiddingViewModel_Factory(trackerProvider);
  }

  public static PropertyBiddingViewModel newInstance(PropertyBiddingTracker tracker) {
    return new PropertyBiddingViewModel(tracker);
  }
}
