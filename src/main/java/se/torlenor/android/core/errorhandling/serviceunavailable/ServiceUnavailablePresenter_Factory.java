/*
 * Dagger factory that builds ServiceUnavailablePresenter objects from a provider of
 * ServiceUnavailableTracker. get asks the provider for a tracker on every call and hands it to
 * newInstance, so each call yields a new presenter. create and newInstance serve callers that hold
 * a provider or a ready tracker.
 */
package se.torlenor.android.core.errorhandling.serviceunavailable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceUnavailablePresenter_Factory implements Factory<ServiceUnavailablePresenter> {
  public final Provider<ServiceUnavailableTracker> trackerProvider;

  public ServiceUnavailablePresenter_Factory(Provider<ServiceUnavailableTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ServiceUnavailablePresenter get() {
    return newInstance(trackerProvider.get());
  }

  public static ServiceUnavailablePresenter_Factory create(
      Provider<ServiceUnavailableTracker> trackerProvider) {
    return new ServiceUnavailablePresenter_Factory(trackerProvider);
  }

  public static ServiceUnavailablePresenter newInstance(ServiceUnavailableTracker tracker) {
    return new ServiceUnavailablePresenter(tracker);
  }
}
