/*
 * Supplies PropertyBankCalculatorViewModel to Dagger from a tracker provider and a
 * RemoteConfigManager provider. Each get resolves both and builds a fresh view model through
 * newInstance, while create merely stores the providers.
 */
package se.torlenor.android.v2.sections.bankcalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.RemoteConfigManager;

@DaggerGenerated
public final class PropertyBankCalculatorViewModel_Factory implements Factory<PropertyBankCalculatorViewModel> {
  public final Provider<PropertyBankCalculatorTracker> trackerProvider;

  /**
   * Resolved on every get, so how long the config manager lives is decided by its binding's scope,
   * not here.
   */
  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public PropertyBankCalculatorViewModel_Factory(
      Provider<PropertyBankCalculatorTracker> trackerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public PropertyBankCalculatorViewModel get() {
    return newInstance(trackerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static PropertyBankCalculatorViewModel_Factory create(
      Provider<PropertyBankCalculatorTracker> trackerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new PropertyBankCalculatorViewModel_Factory(trackerProvider, remoteConfigManagerProvider);
  }

  /**
   * Arguments go in constructor order, tracker first; a change to that constructor needs a
   * matching change here.
   */
  public static PropertyBankCalculatorViewModel newInstance(PropertyBankCalculatorTracker tracker,
      RemoteConfigManager remoteConfigManager) {
    return new PropertyBankCalculatorViewModel(tracker, remoteConfigManager);
  }
}
