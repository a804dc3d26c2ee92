/*
 * Builds ResetPasswordViewModel instances from a tracker provider and a reset-password service
 * provider. get resolves both and passes them to newInstance, which calls the constructor.
 */
package se.torlenor.android.account.reset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.account.AccountTracker;
import se.torlenor.android.account.network.ResetPasswordService;

@DaggerGenerated
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  /**
   * Argument order in get and newInstance is tracker first, then service, matching the
   * ResetPasswordViewModel constructor.
   */
  public final Provider<AccountTracker> accountTrackerProvider;

  public final Provider<ResetPasswordService> resetPasswordServiceProvider;

  public ResetPasswordViewModel_Factory(Provider<AccountTracker> accountTrackerProvider,
      Provider<ResetPasswordService> resetPasswordServiceProvider) {
    this.accountTrackerProvider = accountTrackerProvider;
    this.resetPasswordServiceProvider = resetPasswordServiceProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // No caching here: every call resolves both providers and returns a new view model.
    return newInstance(accountTrackerProvider.get(), resetPasswordServiceProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<AccountTracker> accountTrackerProvider,
      Provider<ResetPasswordService> resetPasswordServiceProvider) {
    return new ResetPasswordViewModel_Factory(accountTrackerProvider, resetPasswordServiceProvider);
  }

  /**
   * Usable without providers when both values are already available; it forwards them unchecked.
   */
  public static ResetPasswordViewModel newInstance(AccountTracker accountTracker,
      ResetPasswordService resetPasswordService) {
    return new ResetPasswordViewModel(accountTracker, resetPasswordService);
  }
}
