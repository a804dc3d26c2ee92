/*
 * Builds PropertyPriceTrendViewModel objects. get resolves a PropertyPriceTrendTracker from its
 * provider and passes it to newInstance, which calls the ViewModel constructor.
 */
package se.torlenor.android.v2.sections.pricetrend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyPriceTrendViewModel_Factory implements Factory<PropertyPriceTrendViewModel> {
  public final Provider<PropertyPriceTrendTracker> trackerProvider;

  public PropertyPriceTrendViewModel_Factory(Provider<PropertyPriceTrendTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyPriceTrendViewModel get() {
    // Each call resolves the tracker provider again and returns a new ViewModel. Reuse across
    // calls depends on the caller, not on this factory.
    return newInstance(trackerProvider.get());
  }

  public static PropertyPriceTrendViewModel_Factory create(
      Provider<PropertyPriceTrendTracker> trackerProvider) {
    return new PropertyPriceTrendViewModel_Factory(trackerProvider);
  }

  // Static, so a ViewModel can be constructed from an existing tracker without a factory.
  public static PropertyPriceTrendViewModel newInstance(PropertyPriceTrendTracker tracker) {
    return new PropertyPriceTrendViewModel(tracker);
  }
}
