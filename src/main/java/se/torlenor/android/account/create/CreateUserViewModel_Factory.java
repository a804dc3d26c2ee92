/*
 * Dagger factory for CreateUserViewModel. get() resolves the tracker, account service, user and
 * user DAO from their providers in that order and passes them to the constructor. A provider that
 * throws stops creation, and no view model is returned. The User comes from AccountModule's user
 * binding and the AccountService from its ApolloClient binding. create only stores the providers,
 * so nothing is resolved before get() is called.
 */
package se.torlenor.android.account.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.account.AccountTracker;
import se.torlenor.android.account.network.AccountService;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.datastore.UserDao;

/**
 * Creates CreateUserViewModel with its four dependencies; Hilt reaches it through the view-model
 * map keyed by the class name.
 */
@DaggerGenerated
public final class CreateUserViewModel_Factory implements Factory<CreateUserViewModel> {
  public final Provider<AccountTracker> accountTrackerProvider;

  public final Provider<AccountService> accountServiceProvider;

  public final Provider<User> userProvider;

  public final Provider<UserDao> userDaoProvider;

  public CreateUserViewModel_Factory(Provider<AccountTracker> accountTrackerProvider,
      Provider<AccountService> accountServiceProvider, Provider<User> userProvider,
      Provider<UserDao> userDaoProvider) {
    this.accountTrackerProvider = accountTrackerProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.userProvider = userProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public CreateUserViewModel get() {
    // Each call resolves the providers again and builds a new view model.
    return newInstance(accountTrackerProvider.get(), accountServiceProvider.get(), userProvider.get(), userDaoProvider.get());
  }

  public static CreateUserViewModel_Factory create(Provider<AccountTracker> accountTrackerProvider,
      Provider<AccountService> accountServiceProvider, Provider<User> userProvider,
      Provider<UserDao> userDaoProvider) {
    return new CreateUserViewModel_Factory(accountTrackerProvider, accountServiceProvider, userProvider, userDaoProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved.
   */
  public static CreateUserViewModel newInstance(AccountTracker accountTracker,
      AccountService accountService, User user, UserDao userDao) {
    return new CreateUserViewModel(accountTracker, accountService, user, userDao);
  }
}
