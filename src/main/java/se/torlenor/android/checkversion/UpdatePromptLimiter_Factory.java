/*
 * Constructs UpdatePromptLimiter for Dagger from providers of RemoteConfigManager and User. get()
 * reads both and passes them to newInstance, which calls the @Inject constructor.
 */
package se.torlenor.android.checkversion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.User;

@DaggerGenerated
public final class UpdatePromptLimiter_Factory implements Factory<UpdatePromptLimiter> {
  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public final Provider<User> userProvider;

  public UpdatePromptLimiter_Factory(Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<User> userProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public UpdatePromptLimiter get() {
    // Each call yields a new UpdatePromptLimiter. The prompt time it reads is stored in User, not
    // in the limiter, so separate instances given the same User see the same stored value.
    return newInstance(remoteConfigManagerProvider.get(), userProvider.get());
  }

  public static UpdatePromptLimiter_Factory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<User> userProvider) {
    return new UpdatePromptLimiter_Factory(remoteConfigManagerProvider, userProvider);
  }

  public static UpdatePromptLimiter newInstance(RemoteConfigManager remoteConfigManager,
      User user) {
    return new UpdatePromptLimiter(remoteConfigManager, user);
  }
}
