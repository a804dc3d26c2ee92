/*
 * Fills eight fields of a MainActivity from providers held since construction: user, presenter,
 * debug options, remote config, build config, consent settings, version tracker and app
 * configuration. injectMembers asks each provider for one value and hands it to a matching static
 * inject method, which assigns that field directly. Those static methods can also be called on
 * their own to set a single field. create is a static alias for the constructor. Because the
 * target fields are assigned from outside the class, none of them can be private.
 */
package se.torlenor.android.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.checkversion.CheckVersionTracker;
import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.TorlenorAppConfiguration;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.consent.ConsentSettingsRepository;
import se.torlenor.android.core.debug.DebugOptions;

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets whatever each
   * provider returns at that moment, shared or new according to its scope.
   */
  public final Provider<User> userProvider;

  public final Provider<MainPresenter> mainPresenterProvider;

  public final Provider<DebugOptions> debugOptionsProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider;

  public final Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider;

  public final Provider<CheckVersionTracker> versionTrackerProvider;

  public final Provider<TorlenorAppConfiguration> appConfigurationProvider;

  /**
   * The constructor only stores providers, and no provider is called until injectMembers.
   */
  public MainActivity_MembersInjector(Provider<User> userProvider,
      Provider<MainPresenter> mainPresenterProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider,
      Provider<CheckVersionTracker> versionTrackerProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider) {
    this.userProvider = userProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.consentSettingsRepositoryProvider = consentSettingsRepositoryProvider;
    this.versionTrackerProvider = versionTrackerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Returns the factory typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<MainActivity> create(Provider<User> userProvider,
      Provider<MainPresenter> mainPresenterProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider,
      Provider<CheckVersionTracker> versionTrackerProvider,
      Provider<TorlenorAppConfiguration> appConfigurationProvider) {
    return new MainActivity_MembersInjector(userProvider, mainPresenterProvider, debugOptionsProvider, remoteConfigManagerProvider, buildConfigProviderProvider, consentSettingsRepositoryProvider, versionTrackerProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set one after another in this order. If a provider throws, the earlier fields
    // stay set and the later ones keep their old values.
    injectUser(instance, userProvider.get());
    // Whether a second injectMembers call gives the activity a new MainPresenter depends on how
    // mainPresenterProvider is scoped.
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectDebugOptions(instance, debugOptionsProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectConsentSettingsRepository(instance, consentSettingsRepositoryProvider.get());
    injectVersionTracker(instance, versionTrackerProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  /**
   * The annotation records the target field's fully qualified name. Each static method below
   * assigns exactly one field and does nothing else.
   */
  @InjectedFieldSignature("se.torlenor.android.main.MainActivity.user")
  public static void injectUser(MainActivity instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("se.torlenor.android.main.MainActivity.mainPresenter")
  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  @InjectedFieldSignature("se.torlenor.android.main.MainActivity.debugOptions")
  public static void injectDebugOptions(MainActivity instance, DebugOptions debugOptions) {
    instance.debugOptions = debugOptions;
  }

  @InjectedFieldSignature("se.torlenor.android.main.MainActivity.remoteConfigManager")
  public static void injectRemoteConfigManager(MainActivity instance,
      RemoteConfigManager remoteConfigManager) {
    // Assignments overwrite any existing value without checks, including a null returned by a
    // provider.
    instance.remoteConfigManager = remoteConfigManager;
  }

  @InjectedFieldSignature("se.torlenor.android.main.MainActivity.buildConfigProvider")
  public static void injectBuildConfigProvider(MainActivity instance,
      TorlenorBuildConfigProvider buildConfigProvider) {
    // The value comes from buildConfigProviderProvider, a Provider of the
    // TorlenorBuildConfigProvider object, not that object itself.
    instance.buildConfigProvider = buildConfigProvider;
  }

  @InjectedFieldSignature("se.torlenor.android.main.MainActivity.consentSettingsRepository")
  public static void injectConsentSettingsRepository(MainActivity instance,
      ConsentSettingsRepository consentSettingsRepository) {
    instance.consentSettingsRepository = consentSettingsRepository;
  }

  @InjectedFieldSignature("se.torlenor.android.main.MainActivity.versionTracker")
  public static void injectVersionTracker(MainActivity instance,
      CheckVersionTracker versionTracker) {
    instance.versionTracker = versionTracker;
  }

  @InjectedFieldSignature("se.torlenor.android.main.MainActivity.appConfiguration")
  public static void injectAppConfiguration(MainActivity instance,
      TorlenorAppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
