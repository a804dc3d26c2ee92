/*
 * Builds SettingsViewModel instances from fourteen dependencies, each held as an unresolved
 * provider. The constructor and create() only store the providers. get() resolves every provider
 * and passes the values to newInstance, which calls the view model constructor. Several of these
 * dependency types have their own factories in this package and in sellerspage, so those factories
 * can supply the providers stored here. The parameter order of the constructor, create() and
 * newInstance must stay in step with the fields and with SettingsViewModel's constructor.
 */
package se.torlenor.android.settings;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.account.AccountTracker;
import se.torlenor.android.common.imageloading.ImageUrlFactory;
import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice;
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications;
import se.torlenor.android.pushnotifications.interactors.PushNotificationStatusUpdates;
import se.torlenor.android.settings.sellerspage.SellersPageRepository;
import se.torlenor.android.settings.sellerspage.SellersPageTracker;
import se.torlenor.android.settings.sellerspage.network.GetSellersPageInteractor;
import se.torlenor.android.survey.SurveyManager;

@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  public final Provider<User> userProvider;

  /**
   * SettingsTracker_Factory can supply this provider, building each tracker from an
   * AnalyticsTracker.
   */
  public final Provider<SettingsTracker> settingsTrackerProvider;

  public final Provider<AccountTracker> accountTrackerProvider;

  public final Provider<EnablePushNotifications> enablePushNotificationsProvider;

  public final Provider<DeletePushDevice> deletePushDeviceProvider;

  public final Provider<PushNotificationStatusUpdates> pushNotificationStatusUpdatesProvider;

  public final Provider<SurveyManager> surveyManagerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * This field and the next two cover the sellers-page types. GetSellersPageInteractor_Factory,
   * SellersPageRepository_Factory and SellersPageTracker_Factory can supply them.
   */
  public final Provider<GetSellersPageInteractor> getSellersPageInteractorProvider;

  public final Provider<SellersPageRepository> sellersPageRepositoryProvider;

  public final Provider<SellersPageTracker> sellersPageTrackerProvider;

  public final Provider<ImageUrlFactory> imageUrlFactoryProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * This is the same TorlenorBuildConfigProvider type that SettingsFragment_MembersInjector writes
   * into the fragment. Whether both receive one shared object depends on how the binding is
   * scoped.
   */
  public final Provider<TorlenorBuildConfigProvider> buildConfigProvider;

  /**
   * No provider is read here, so building the factory is cheap. Dependencies are resolved only
   * when get() is called.
   */
  public SettingsViewModel_Factory(Provider<User> userProvider,
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<AccountTracker> accountTrackerProvider,
      Provider<EnablePushNotifications> enablePushNotificationsProvider,
      Provider<DeletePushDevice> deletePushDeviceProvider,
      Provider<PushNotificationStatusUpdates> pushNotificationStatusUpdatesProvider,
      Provider<SurveyManager> surveyManagerProvider, Provider<Application> applicationProvider,
      Provider<GetSellersPageInteractor> getSellersPageInteractorProvider,
      Provider<SellersPageRepository> sellersPageRepositoryProvider,
      Provider<SellersPageTracker> sellersPageTrackerProvider,
      Provider<ImageUrlFactory> imageUrlFactoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    this.userProvider = userProvider;
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.accountTrackerProvider = accountTrackerProvider;
    this.enablePushNotificationsProvider = enablePushNotificationsProvider;
    this.deletePushDeviceProvider = deletePushDeviceProvider;
    this.pushNotificationStatusUpdatesProvider = pushNotificationStatusUpdatesProvider;
    this.surveyManagerProvider = surveyManagerProvider;
    this.applicationProvider = applicationProvider;
    this.getSellersPageInteractorProvider = getSellersPageInteractorProvider;
    this.sellersPageRepositoryProvider = sellersPageRepositoryProvider;
    this.sellersPageTrackerProvider = sellersPageTrackerProvider;
    this.imageUrlFactoryProvider = imageUrlFactoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Resolves all fourteen providers, in field order, on every call, so each call builds a new
    // view model. If any provider's get() throws, the exception propagates and later providers are
    // not resolved. For example, a failure in surveyManagerProvider leaves applicationProvider and
    // the five providers after it untouched.
    return newInstance(userProvider.get(), settingsTrackerProvider.get(), accountTrackerProvider.get(), enablePushNotificationsProvider.get(), deletePushDeviceProvider.get(), pushNotificationStatusUpdatesProvider.get(), surveyManagerProvider.get(), applicationProvider.get(), getSellersPageInteractorProvider.get(), sellersPageRepositoryProvider.get(), sellersPageTrackerProvider.get(), imageUrlFactoryProvider.get(), remoteConfigManagerProvider.get(), buildConfigProvider.get());
  }

  /**
   * This is a static mirror of the constructor, taking the same fourteen providers in the same
   * order.
   */
  public static SettingsViewModel_Factory create(Provider<User> userProvider,
      Provider<SettingsTracker> settingsTrackerProvider,
      Provider<AccountTracker> accountTrackerProvider,
      Provider<EnablePushNotifications> enablePushNotificationsProvider,
      Provider<DeletePushDevice> deletePushDeviceProvider,
      Provider<PushNotificationStatusUpdates> pushNotificationStatusUpdatesProvider,
      Provider<SurveyManager> surveyManagerProvider, Provider<Application> applicationProvider,
      Provider<GetSellersPageInteractor> getSellersPageInteractorProvider,
      Provider<SellersPageRepository> sellersPageRepositoryProvider,
      Provider<SellersPageTracker> sellersPageTrackerProvider,
      Provider<ImageUrlFactory> imageUrlFactoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProvider) {
    return new SettingsViewModel_Factory(userProvider, settingsTrackerProvider, accountTrackerProvider, enablePushNotificationsProvider, deletePushDeviceProvider, pushNotificationStatusUpdatesProvider, surveyManagerProvider, applicationProvider, getSellersPageInteractorProvider, sellersPageRepositoryProvider, sellersPageTrackerProvider, imageUrlFactoryProvider, remoteConfigManagerProvider, buildConfigProvider);
  }

  /**
   * All fourteen parameter types are different. If arguments are put in the wrong order here or at
   * the constructor call, the code fails to compile instead of silently passing a wrong
   * dependency.
   */
  public static SettingsViewModel newInstance(User user, SettingsTracker settingsTracker,
      AccountTracker accountTracker, EnablePushNotifications enablePushNotifications,
      DeletePushDevice deletePushDevice,
      PushNotificationStatusUpdates pushNotificationStatusUpdates, SurveyManager surveyManager,
      Application application, GetSellersPageInteractor getSellersPageInteractor,
      SellersPageRepository sellersPageRepository, SellersPageTracker sellersPageTracker,
      ImageUrlFactory imageUrlFactory, RemoteConfigManager remoteConfigManager,
      TorlenorBuildConfigProvider buildConfigProvider) {
    return new SettingsViewModel(user, settingsTracker, accountTracker, enablePushNotifications, deletePushDevice, pushNotificationStatusUpdates, surveyManager, application, getSellersPageInteractor, sellersPageRepository, sellersPageTracker, imageUrlFactory, remoteConfigManager, buildConfigProvider);
  }
}
