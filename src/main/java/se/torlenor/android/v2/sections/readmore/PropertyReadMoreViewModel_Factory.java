/*
 * Factory for PropertyReadMoreViewModel: get draws one PropertyReadMoreTracker from the stored
 * provider and passes it to newInstance, which calls the constructor; create wraps a provider
 * without using it.
 */
package se.torlenor.android.v2.sections.readmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyReadMoreViewModel_Factory implements Factory<PropertyReadMoreViewModel> {
  public final Provider<PropertyReadMoreTracker> trackerProvider;

  public PropertyReadMoreViewModel_Factory(Provider<PropertyReadMoreTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyReadMoreViewModel get() {
    // A new view model, with a freshly requested tracker, on every call.
    return newInstance(trackerProvider.get());
  }

  public static PropertyReadMoreViewModel_Factory create(
      Provider<PropertyReadMoreTracker> trackerProvider) {
    return new PropertyReadMoreViewModel_Factory(trackerProvider);
  }

  public static PropertyReadMoreViewModel newInstance(PropertyReadMoreTracker tracker) {
    return new PropertyReadMoreViewModel(tracker);
  }
}
