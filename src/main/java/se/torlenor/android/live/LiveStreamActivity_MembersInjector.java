/*
 * Sets LiveStreamActivity's user field from a Provider<User>. injectMembers asks the provider for
 * a User on each call and hands it to the static injectUser, which assigns the field directly, so
 * that field cannot be private.
 */
package se.torlenor.android.live;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;

@DaggerGenerated
public final class LiveStreamActivity_MembersInjector implements MembersInjector<LiveStreamActivity> {
  public final Provider<User> userProvider;

  public LiveStreamActivity_MembersInjector(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  public static MembersInjector<LiveStreamActivity> create(Provider<User> userProvider) {
    return new LiveStreamActivity_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(LiveStreamActivity instance) {
    injectUser(instance, userProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.live.LiveStreamActivity.user")
  public static void injectUser(LiveStreamActivity instance, User user) {
    instance.user = user;
  }
}
