/*
 * Builds BankImageGalleryViewModel instances for Dagger. The factory holds one Provider per
 * constructor argument, and each get() call asks every provider for a value and passes the three
 * results, in constructor order, to newInstance. The static create and newInstance let callers
 * build the factory or the view model without going through get().
 */
package se.torlenor.android.bank.imagegallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.bank.BankCalculatorTracker;
import se.torlenor.android.bank.GetCurrentBank;
import se.torlenor.android.bank.network.PropertyBankCalculationService;

@DaggerGenerated
public final class BankImageGalleryViewModel_Factory implements Factory<BankImageGalleryViewModel> {
  public final Provider<GetCurrentBank> getCurrentBankProvider;

  public final Provider<BankCalculatorTracker> bankCalculatorTrackerProvider;

  public final Provider<PropertyBankCalculationService> propertyBankCalculationServiceProvider;

  public BankImageGalleryViewModel_Factory(Provider<GetCurrentBank> getCurrentBankProvider,
      Provider<BankCalculatorTracker> bankCalculatorTrackerProvider,
      Provider<PropertyBankCalculationService> propertyBankCalculationServiceProvider) {
    this.getCurrentBankProvider = getCurrentBankProvider;
    this.bankCalculatorTrackerProvider = bankCalculatorTrackerProvider;
    this.propertyBankCalculationServiceProvider = propertyBankCalculationServiceProvider;
  }

  @Override
  public BankImageGalleryViewModel get() {
    // The providers are read on each call and nothing is cached, so repeated get() calls build a
    // new view model each time.
    return newInstance(getCurrentBankProvider.get(), bankCalculatorTrackerProvider.get(), propertyBankCalculationServiceProvider.get());
  }

  public static BankImageGalleryViewModel_Factory create(
      Provider<GetCurrentBank> getCurrentBankProvider,
      Provider<BankCalculatorTracker> bankCalculatorTrackerProvider,
      Provider<PropertyBankCalculationService> propertyBankCalculationServiceProvider) {
    return new BankImageGalleryViewModel_Factory(getCurrentBankProvider, bankCalculatorTrackerProvider, propertyBankCalculationServiceProvider);
  }

  /**
   * Argument order here must match the BankImageGalleryViewModel constructor, and get() relies on
   * the same order.
   */
  public static BankImageGalleryViewModel newInstance(GetCurrentBank getCurrentBank,
      BankCalculatorTracker bankCalculatorTracker,
      PropertyBankCalculationService propertyBankCalculationService) {
    return new BankImageGalleryViewModel(getCurrentBank, bankCalculatorTracker, propertyBankCalculationService);
  }
}
