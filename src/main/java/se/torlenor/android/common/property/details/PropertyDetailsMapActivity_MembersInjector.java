/*
 * Sets the two injected fields of PropertyDetailsMapActivity, propertyIconFactory and tracker.
 * injectMembers takes a value from each provider, the marker factory first and then the tracker,
 * and writes them through the static inject methods. Those methods assign the fields directly and
 * can also be called on their own. create() only pairs the two providers.
 */
package se.torlenor.android.common.property.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.property.map.marker.PropertyMapMarkerFactory;

@DaggerGenerated
public final class PropertyDetailsMapActivity_MembersInjector implements MembersInjector<PropertyDetailsMapActivity> {
  /**
   * Queried once per injectMembers call rather than cached here, so each injection gets whatever
   * the provider returns at that moment.
   */
  public final Provider<PropertyMapMarkerFactory> propertyIconFactoryProvider;

  public final Provider<ListingMapTracker> trackerProvider;

  public PropertyDetailsMapActivity_MembersInjector(
      Provider<PropertyMapMarkerFactory> propertyIconFactoryProvider,
      Provider<ListingMapTracker> trackerProvider) {
    this.propertyIconFactoryProvider = propertyIconFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PropertyDetailsMapActivity> create(
      Provider<PropertyMapMarkerFactory> propertyIconFactoryProvider,
      Provider<ListingMapTracker> trackerProvider) {
    return new PropertyDetailsMapActivity_MembersInjector(propertyIconFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PropertyDetailsMapActivity instance) {
    injectPropertyIconFactory(instance, propertyIconFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes, matching the assignment
   * below.
   */
  @InjectedFieldSignature("se.torlenor.android.common.property.details.PropertyDetailsMapActivity.propertyIconFactory")
  public static void injectPropertyIconFactory(PropertyDetailsMapActivity instance,
      PropertyMapMarkerFactory propertyIconFactory) {
    instance.propertyIconFactory = propertyIconFactory;
  }

  @InjectedFieldSignature("se.torlenor.android.common.property.details.PropertyDetailsMapActivity.tracker")
  public static void injectTracker(PropertyDetailsMapActivity instance, ListingMapTracker tracker) {
    instance.tracker = tracker;
  }
}
