/*
 * Builds MainActivityViewModel instances for Dagger from eight providers: a User, two push-device
 * interactors, a remote-config manager, two settings repositories, a saved-search service and a
 * search-filter subscription interactor. The constructor only stores the providers, and nothing is
 * resolved until get() is called. get() then asks each provider for one value and passes the eight
 * values to newInstance, which calls the view-model constructor in the same order. create is a
 * static alias for the constructor. newInstance lets code that already holds the values skip
 * providers entirely.
 */
package se.torlenor.android.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.User;
import se.torlenor.android.main.interactors.GetSearchFilterSubscription;
import se.torlenor.android.onboarding.OnboardingSettingsRepository;
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice;
import se.torlenor.android.pushnotifications.interactors.UpsertPushDevice;
import se.torlenor.android.savedsearch.network.SavedSearchGraphService;
import se.torlenor.android.v2.brokerprofile.discovery.BrokerProfileIntroSettingsRepository;

@DaggerGenerated
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Fields are final and set once. The providers are kept rather than their values, so each get()
   * call asks them again, and any reuse of instances comes from the providers' own scoping.
   */
  public final Provider<User> userProvider;

  public final Provider<DeletePushDevice> deletePushDeviceProvider;

  public final Provider<UpsertPushDevice> upsertPushDeviceProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public final Provider<BrokerProfileIntroSettingsRepository> brokerProfileIntroSettingsRepositoryProvider;

  public final Provider<OnboardingSettingsRepository> onboardingSettingsRepositoryProvider;

  public final Provider<SavedSearchGraphService> savedSearchGraphServiceProvider;

  public final Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider;

  /**
   * A null provider is accepted here and only fails when get() dereferences it, with a
   * NullPointerException.
   */
  public MainActivityViewModel_Factory(Provider<User> userProvider,
      Provider<DeletePushDevice> deletePushDeviceProvider,
      Provider<UpsertPushDevice> upsertPushDeviceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<BrokerProfileIntroSettingsRepository> brokerProfileIntroSettingsRepositoryProvider,
      Provider<OnboardingSettingsRepository> onboardingSettingsRepositoryProvider,
      Provider<SavedSearchGraphService> savedSearchGraphServiceProvider,
      Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider) {
    this.userProvider = userProvider;
    this.deletePushDeviceProvider = deletePushDeviceProvider;
    this.upsertPushDeviceProvider = upsertPushDeviceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.brokerProfileIntroSettingsRepositoryProvider = brokerProfileIntroSettingsRepositoryProvider;
    this.onboardingSettingsRepositoryProvider = onboardingSettingsRepositoryProvider;
    this.savedSearchGraphServiceProvider = savedSearchGraphServiceProvider;
    this.getSearchFilterSubscriptionProvider = getSearchFilterSubscriptionProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Arguments are fetched left to right, in constructor parameter order. A provider that throws
    // stops the build before the later providers are asked, and each successful call returns a new
    // view model.
    return newInstance(userProvider.get(), deletePushDeviceProvider.get(), upsertPushDeviceProvider.get(), remoteConfigManagerProvider.get(), brokerProfileIntroSettingsRepositoryProvider.get(), onboardingSettingsRepositoryProvider.get(), savedSearchGraphServiceProvider.get(), getSearchFilterSubscriptionProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<User> userProvider,
      Provider<DeletePushDevice> deletePushDeviceProvider,
      Provider<UpsertPushDevice> upsertPushDeviceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<BrokerProfileIntroSettingsRepository> brokerProfileIntroSettingsRepositoryProvider,
      Provider<OnboardingSettingsRepository> onboardingSettingsRepositoryProvider,
      Provider<SavedSearchGraphService> savedSearchGraphServiceProvider,
      Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider) {
    // Returns a new factory on every call, so callers that want one shared factory must keep the
    // result.
    return new MainActivityViewModel_Factory(userProvider, deletePushDeviceProvider, upsertPushDeviceProvider, remoteConfigManagerProvider, brokerProfileIntroSettingsRepositoryProvider, onboardingSettingsRepositoryProvider, savedSearchGraphServiceProvider, getSearchFilterSubscriptionProvider);
  }

  public static MainActivityViewModel newInstance(User user, DeletePushDevice deletePushDevice,
      UpsertPushDevice upsertPushDevice, RemoteConfigManager remoteConfigManager,
      BrokerProfileIntroSettingsRepository brokerProfileIntroSettingsRepository,
      OnboardingSettingsRepository onboardingSettingsRepository,
      SavedSearchGraphService savedSearchGraphService,
      GetSearchFilterSubscription getSearchFilterSubscription) {
    // The eight parameter types are all different, so passing arguments in the wrong order fails
    // to compile rather than swapping values silently.
    return new MainActivityViewModel(user, deletePushDevice, upsertPushDevice, remoteConfigManager, brokerProfileIntroSettingsRepository, onboardingSettingsRepository, savedSearchGraphService, getSearchFilterSubscription);
  }
}
