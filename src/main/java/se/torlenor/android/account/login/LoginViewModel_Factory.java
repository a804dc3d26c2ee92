/*
 * Makes LoginViewModel instances from four providers. get resolves every provider and passes the
 * four values to newInstance, which calls the constructor. create only wraps the providers in a
 * new factory. newInstance can also be called on its own with values that are already in hand,
 * skipping the providers.
 */
package se.torlenor.android.account.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.account.AccountTracker;
import se.torlenor.android.account.network.AccountService;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.datastore.UserDao;

/**
 * Builds LoginViewModel from providers. The argument order must match the LoginViewModel
 * constructor: service, user, tracker, user DAO.
 */
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<AccountService> accountServiceProvider;

  public final Provider<User> userProvider;

  public final Provider<AccountTracker> accountTrackerProvider;

  public final Provider<UserDao> userDaoProvider;

  public LoginViewModel_Factory(Provider<AccountService> accountServiceProvider,
      Provider<User> userProvider, Provider<AccountTracker> accountTrackerProvider,
      Provider<UserDao> userDaoProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.userProvider = userProvider;
    this.accountTrackerProvider = accountTrackerProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call resolves all four providers and returns a new view model; nothing is cached here.
    return newInstance(accountServiceProvider.get(), userProvider.get(), accountTrackerProvider.get(), userDaoProvider.get());
  }

  /**
   * Each call returns a new factory around the given providers; it adds nothing to the constructor
   * call.
   */
  public static LoginViewModel_Factory create(Provider<AccountService> accountServiceProvider,
      Provider<User> userProvider, Provider<AccountTracker> accountTrackerProvider,
      Provider<UserDao> userDaoProvider) {
    return new LoginViewModel_Factory(accountServiceProvider, userProvider, accountTrackerProvider, userDaoProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged and unchecked, so a null here reaches
   * LoginViewModel as it is.
   */
  public static LoginViewModel newInstance(AccountService accountService, User user,
      AccountTracker accountTracker, UserDao userDao) {
    return new LoginViewModel(accountService, user, accountTracker, userDao);
  }
}
