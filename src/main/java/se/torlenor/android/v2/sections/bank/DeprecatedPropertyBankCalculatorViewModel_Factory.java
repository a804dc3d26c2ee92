/*
 * Supplies DeprecatedPropertyBankCalculatorViewModel to Dagger from two providers, one for the
 * screen's tracker and one for the RemoteConfigManager. get resolves both providers on every call
 * and passes them to newInstance, so each call builds a new view model, while create only wraps
 * the providers.
 */
package se.torlenor.android.v2.sections.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.RemoteConfigManager;

@DaggerGenerated
public final class DeprecatedPropertyBankCalculatorViewModel_Factory implements Factory<DeprecatedPropertyBankCalculatorViewModel> {
  public final Provider<DeprecatedPropertyBankCalculatorTracker> trackerProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public DeprecatedPropertyBankCalculatorViewModel_Factory(
      Provider<DeprecatedPropertyBankCalculatorTracker> trackerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public DeprecatedPropertyBankCalculatorViewModel get() {
    // Java evaluates arguments left to right, so the tracker is resolved before the config
    // manager, matching the constructor's order.
    return newInstance(trackerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static DeprecatedPropertyBankCalculatorViewModel_Factory create(
      Provider<DeprecatedPropertyBankCalculatorTracker> trackerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new DeprecatedPropertyBankCalculatorViewModel_Factory(trackerProvider, remoteConfigManagerProvider);
  }

  /**
   * Shared construction point; the tracker must stay first and the config manager second to match
   * the constructor.
   */
  public static DeprecatedPropertyBankCalculatorViewModel newInstance(
      DeprecatedPropertyBankCalculatorTracker tracker,
      RemoteConfigManager remoteConfigManager) {
    return new DeprecatedPropertyBankCalculatorViewModel(tracker, remoteConfigManager);
  }
}
