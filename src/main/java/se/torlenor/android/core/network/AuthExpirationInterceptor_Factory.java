/*
 * Supplies AuthExpirationInterceptor instances to the dependency graph: create() stores providers
 * for the user and the user DAO, and each get() resolves both and builds a new interceptor through
 * newInstance.
 */
package se.torlenor.android.core.network;

import se.torlenor.android.core.config.User;
import se.torlenor.android.core.datastore.UserDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthExpirationInterceptor_Factory implements Factory<AuthExpirationInterceptor> {
  private final Provider<User> userProvider;

  private final Provider<UserDao> userDaoProvider;

  private AuthExpirationInterceptor_Factory(Provider<User> userProvider,
                                            Provider<UserDao> userDaoProvider) {
    this.userProvider = userProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static AuthExpirationInterceptor_Factory create(Provider<User> userProvider,
      Provider<UserDao> userDaoProvider) {
    return new AuthExpirationInterceptor_Factory(userProvider, userDaoProvider);
  }

  public static AuthExpirationInterceptor newInstance(User user, UserDao userDao) {
    return new AuthExpirationInterceptor(user, userDao);
  }

  @Override
  public AuthExpirationInterceptor get() {
    // Java evaluates arguments left to right, so the user provider is queried before the DAO
    // provider on each call.
    return newInstance(userProvider.get(), userDaoProvider.get());
  }
}
