/*
 * Builds BankCalculatorDetailsViewModel from four providers: GetCurrentBank, ChangeCurrentBank,
 * BankCalculatorTracker and PropertyBankCalculationService. The providers are stored at
 * construction and read only inside get, which resolves each one and passes the results to
 * newInstance in constructor order. Together with the key and binding modules in
 * BankCalculatorDetailsViewModel_HiltModules, this lets the view model be created through the
 * ViewModel factory map instead of by direct construction.
 */
package se.torlenor.android.bank.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.bank.BankCalculatorTracker;
import se.torlenor.android.bank.ChangeCurrentBank;
import se.torlenor.android.bank.GetCurrentBank;
import se.torlenor.android.bank.network.PropertyBankCalculationService;

@DaggerGenerated
public final class BankCalculatorDetailsViewModel_Factory implements Factory<BankCalculatorDetailsViewModel> {
  public final Provider<GetCurrentBank> getCurrentBankProvider;

  public final Provider<ChangeCurrentBank> changeCurrentBankProvider;

  public final Provider<BankCalculatorTracker> trackerProvider;

  public final Provider<PropertyBankCalculationService> serviceProvider;

  public BankCalculatorDetailsViewModel_Factory(Provider<GetCurrentBank> getCurrentBankProvider,
      Provider<ChangeCurrentBank> changeCurrentBankProvider,
      Provider<BankCalculatorTracker> trackerProvider,
      Provider<PropertyBankCalculationService> serviceProvider) {
    this.getCurrentBankProvider = getCurrentBankProvider;
    this.changeCurrentBankProvider = changeCurrentBankProvider;
    this.trackerProvider = trackerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BankCalculatorDetailsViewModel get() {
    // Every call resolves all four providers again and returns a new view model; this factory
    // keeps no instance of its own, so any reuse has to come from whoever calls get.
    return newInstance(getCurrentBankProvider.get(), changeCurrentBankProvider.get(), trackerProvider.get(), serviceProvider.get());
  }

  public static BankCalculatorDetailsViewModel_Factory create(
      Provider<GetCurrentBank> getCurrentBankProvider,
      Provider<ChangeCurrentBank> changeCurrentBankProvider,
      Provider<BankCalculatorTracker> trackerProvider,
      Provider<PropertyBankCalculationService> serviceProvider) {
    return new BankCalculatorDetailsViewModel_Factory(getCurrentBankProvider, changeCurrentBankProvider, trackerProvider, serviceProvider);
  }

  /**
   * Direct construction path that takes the two use cases, the tracker and the calculation service
   * already resolved.
   */
  public static BankCalculatorDetailsViewModel newInstance(GetCurrentBank getCurrentBank,
      ChangeCurrentBank changeCurrentBank, BankCalculatorTracker tracker,
      PropertyBankCalculationService service) {
    return new BankCalculatorDetailsViewModel(getCurrentBank, changeCurrentBank, tracker, service);
  }
}
