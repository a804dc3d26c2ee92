/*
 * Builds PropertyBankCalculatorTracker instances for Dagger, taking the AnalyticsTracker from a
 * provider each time get runs.
 */
package se.torlenor.android.v2.sections.bankcalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class PropertyBankCalculatorTracker_Factory implements Factory<PropertyBankCalculatorTracker> {
  public final Provider<AnalyticsTracker> trackerProvider;

  public PropertyBankCalculatorTracker_Factory(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyBankCalculatorTracker get() {
    return newInstance(trackerProvider.get());
  }

  /**
   * Only wraps the provider; no tracker is built until get is called.
   */
  public static PropertyBankCalculatorTracker_Factory create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new PropertyBankCalculatorTracker_Factory(trackerProvider);
  }

  /**
   * Direct construction path used by get; keep it in step with the tracker constructor's single
   * argument.
   */
  public static PropertyBankCalculatorTracker newInstance(AnalyticsTracker tracker) {
    return new PropertyBankCalculatorTracker(tracker);
  }
}
