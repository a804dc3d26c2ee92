/*
 * Dagger factory for AccountTracker. get() takes an AnalyticsTracker from its provider and calls
 * the constructor through newInstance.
 */
package se.torlenor.android.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.tracking.AnalyticsTracker;

@DaggerGenerated
public final class AccountTracker_Factory implements Factory<AccountTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AccountTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AccountTracker get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static AccountTracker_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AccountTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Calls the constructor directly with a tracker that is already resolved. get() uses this
   * method, and other generated code can call it too.
   */
  public static AccountTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new AccountTracker(analyticsTracker);
  }
}
