/*
 * Builds DeprecatedPropertyBankCalculatorTracker instances for Dagger, each from an
 * AnalyticsTracker taken from a provider at the moment get is called.
 */
package se.torlenor.android.v2.sections.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class DeprecatedPropertyBankCalculatorTracker_Factory implements Factory<DeprecatedPropertyBankCalculatorTracker> {
  /**
   * Nothing is pulled from this provider until get runs, so each get receives whatever the
   * binding's scope hands out.
   */
  public final Provider<AnalyticsTracker> trackerProvider;

  public DeprecatedPropertyBankCalculatorTracker_Factory(
      Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DeprecatedPropertyBankCalculatorTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static DeprecatedPropertyBankCalculatorTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new DeprecatedPropertyBankCalculatorTracker_Factory(trackerProvider);
  }

  /**
   * Static path for a caller that already holds the AnalyticsTracker, skipping the provider; get
   * delegates here, so both paths build the tracker the same way.
   */
  public static DeprecatedPropertyBankCalculatorTracker newInstance(
      AnalyticsTracker tracker) {
    return new DeprecatedPropertyBankCalculatorTracker(tracker);
  }
}
