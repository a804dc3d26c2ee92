/*
 * Dagger factory for NotificationModelMapper, which takes the Android Application. Each get call
 * fetches the Application from the provider and constructs a new mapper through newInstance, while
 * create merely wraps the provider for later use.
 */
package se.torlenor.android.core.modelmappers;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationModelMapper_Factory implements Factory<NotificationModelMapper> {
  public final Provider<Application> applicationProvider;

  public NotificationModelMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationModelMapper get() {
    return newInstance(applicationProvider.get());
  }

  public static NotificationModelMapper_Factory create(
      Provider<Application> applicationProvider) {
    return new NotificationModelMapper_Factory(applicationProvider);
  }

  public static NotificationModelMapper newInstance(Application application) {
    return new NotificationModelMapper(application);
  }
}
