/*
 * Creates PropertyOssPackagesViewModel instances, each built from one PropertyOssPackagesTracker
 * taken from the stored provider. get() resolves the provider and calls newInstance, which runs
 * the constructor. create() is the static way to wrap a provider.
 */
package se.torlenor.android.v2.sections.oss;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyOssPackagesViewModel_Factory implements Factory<PropertyOssPackagesViewModel> {
  public final Provider<PropertyOssPackagesTracker> trackerProvider;

  public PropertyOssPackagesViewModel_Factory(
      Provider<PropertyOssPackagesTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyOssPackagesViewModel get() {
    // Returns a new view model on every call; the tracker is new as well unless its binding is
    // scoped.
    return newInstance(trackerProvider.get());
  }

  public static PropertyOssPackagesViewModel_Factory create(
      Provider<PropertyOssPackagesTracker> trackerProvider) {
    return new PropertyOssPackagesViewModel_Factory(trackerProvider);
  }

  public static PropertyOssPackagesViewModel newInstance(PropertyOssPackagesTracker tracker) {
    return new PropertyOssPackagesViewModel(tracker);
  }
}
