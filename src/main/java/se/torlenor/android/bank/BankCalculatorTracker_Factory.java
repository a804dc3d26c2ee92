/*
 * Dagger factory for BankCalculatorTracker. It takes the AnalyticsTracker from its single provider
 * on each get call and passes it to newInstance, which calls the tracker's constructor directly.
 */
package se.torlenor.android.bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class BankCalculatorTracker_Factory implements Factory<BankCalculatorTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BankCalculatorTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BankCalculatorTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static BankCalculatorTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BankCalculatorTracker_Factory(analyticsTrackerProvider);
  }

  public static BankCalculatorTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new BankCalculatorTracker(analyticsTracker);
  }
}
