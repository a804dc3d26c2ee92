/*
 * Builds PushNotificationStatusSubject objects for the Dagger graph from a single User provider;
 * get() asks that provider for a User and hands it to newInstance, the one place that calls the
 * constructor.
 */
package se.torlenor.android.pushnotifications.subject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;

@DaggerGenerated
public final class PushNotificationStatusSubject_Factory implements Factory<PushNotificationStatusSubject> {
  public final Provider<User> userProvider;

  public PushNotificationStatusSubject_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public PushNotificationStatusSubject get() {
    // A User is fetched on every call, and nothing is cached, so each get() yields a separate
    // subject.
    return newInstance(userProvider.get());
  }

  public static PushNotificationStatusSubject_Factory create(Provider<User> userProvider) {
    return new PushNotificationStatusSubject_Factory(userProvider);
  }

  public static PushNotificationStatusSubject newInstance(User user) {
    return new PushNotificationStatusSubject(user);
  }
}
