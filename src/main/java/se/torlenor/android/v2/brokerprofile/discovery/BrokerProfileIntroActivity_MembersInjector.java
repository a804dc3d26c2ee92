/*
 * Fills the two injectable fields of BrokerProfileIntroActivity: the settings repository and the
 * discovery tracker. injectMembers resolves each provider once and writes each value through its
 * own static setter. The setters are public, so they can also be called with ready-made values.
 */
package se.torlenor.android.v2.brokerprofile.discovery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BrokerProfileIntroActivity_MembersInjector implements MembersInjector<BrokerProfileIntroActivity> {
  public final Provider<BrokerProfileIntroSettingsRepository> settingsRepositoryProvider;

  public final Provider<BrokerProfileDiscoveryTracker> introTrackerProvider;

  public BrokerProfileIntroActivity_MembersInjector(
      Provider<BrokerProfileIntroSettingsRepository> settingsRepositoryProvider,
      Provider<BrokerProfileDiscoveryTracker> introTrackerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.introTrackerProvider = introTrackerProvider;
  }

  public static MembersInjector<BrokerProfileIntroActivity> create(
      Provider<BrokerProfileIntroSettingsRepository> settingsRepositoryProvider,
      Provider<BrokerProfileDiscoveryTracker> introTrackerProvider) {
    return new BrokerProfileIntroActivity_MembersInjector(settingsRepositoryProvider, introTrackerProvider);
  }

  @Override
  public void injectMembers(BrokerProfileIntroActivity instance) {
    // The repository is set before the tracker. Each provider is queried once per injectMembers
    // call, so injecting again overwrites the earlier values with new provider results.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectIntroTracker(instance, introTrackerProvider.get());
  }

  /**
   * The annotation records the target field's full name. The direct assignment requires that field
   * to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("se.torlenor.android.v2.brokerprofile.discovery.BrokerProfileIntroActivity.settingsRepository")
  public static void injectSettingsRepository(BrokerProfileIntroActivity instance,
      BrokerProfileIntroSettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  @InjectedFieldSignature("se.torlenor.android.v2.brokerprofile.discovery.BrokerProfileIntroActivity.introTracker")
  public static void injectIntroTracker(BrokerProfileIntroActivity instance,
      BrokerProfileDiscoveryTracker introTracker) {
    instance.introTracker = introTracker;
  }
}
