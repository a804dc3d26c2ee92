/*
 * Dagger factory for BankCalculatorPresenter. It holds one provider for each constructor
 * dependency. Each get call asks every provider for a value and passes the three values to
 * newInstance, so scoping depends on the providers themselves. create only wraps the providers,
 * and newInstance calls the constructor directly.
 */
package se.torlenor.android.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BankCalculatorPresenter_Factory implements Factory<BankCalculatorPresenter> {
  public final Provider<GetCurrentBank> getCurrentBankProvider;

  public final Provider<ChangeCurrentBank> changeCurrentBankProvider;

  public final Provider<BankCalculatorTracker> trackerProvider;

  public BankCalculatorPresenter_Factory(Provider<GetCurrentBank> getCurrentBankProvider,
      Provider<ChangeCurrentBank> changeCurrentBankProvider,
      Provider<BankCalculatorTracker> trackerProvider) {
    this.getCurrentBankProvider = getCurrentBankProvider;
    this.changeCurrentBankProvider = changeCurrentBankProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BankCalculatorPresenter get() {
    // Values are fetched in constructor order on each call, so an unscoped provider produces new
    // dependencies for every presenter.
    return newInstance(
        getCurrentBankProvider.get(), changeCurrentBankProvider.get(), trackerProvider.get());
  }

  public static BankCalculatorPresenter_Factory create(
      Provider<GetCurrentBank> getCurrentBankProvider,
      Provider<ChangeCurrentBank> changeCurrentBankProvider,
      Provider<BankCalculatorTracker> trackerProvider) {
    return new BankCalculatorPresenter_Factory(
        getCurrentBankProvider, changeCurrentBankProvider, trackerProvider);
  }

  public static BankCalculatorPresenter newInstance(GetCurrentBank getCurrentBank,
      ChangeCurrentBank changeCurrentBank, BankCalculatorTracker tracker) {
    return new BankCalculatorPresenter(getCurrentBank, changeCurrentBank, tracker);
  }
}
