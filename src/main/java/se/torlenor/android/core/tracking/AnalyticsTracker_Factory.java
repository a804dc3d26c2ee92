/*
 * Dagger factory for AnalyticsTracker: it keeps seven providers for the tracker's dependencies
 * and, on each get, resolves them all and passes the values to the constructor. create and the
 * public constructor only store providers, while newInstance builds a tracker from values already
 * resolved.
 */
package se.torlenor.android.core.tracking;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.bank.BankManager;
import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.consent.ConsentSettingsRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsTracker_Factory implements Factory<AnalyticsTracker> {
  // Each field holds a provider rather than a value, so its dependency is looked up only when get
  // runs.
  public final Provider<GoogleAnalytics> analyticsProvider;

  public final Provider<HitBuilderProvider> hitBuilderProviderProvider;

  public final Provider<User> userProvider;

  public final Provider<BankManager> bankManagerProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public final Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider;

  public final Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider;

  // Providers are stored without being called, so building the factory resolves no dependency.
  public AnalyticsTracker_Factory(Provider<GoogleAnalytics> analyticsProvider,
      Provider<HitBuilderProvider> hitBuilderProviderProvider, Provider<User> userProvider,
      Provider<BankManager> bankManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.hitBuilderProviderProvider = hitBuilderProviderProvider;
    this.userProvider = userProvider;
    this.bankManagerProvider = bankManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.consentSettingsRepositoryProvider = consentSettingsRepositoryProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Each provider is called once per get, in the order of the constructor's parameters; whether
    // two trackers share a dependency depends on that provider's binding, and an exception from
    // any provider ends the call with no tracker.
    return newInstance(analyticsProvider.get(), hitBuilderProviderProvider.get(), userProvider.get(), bankManagerProvider.get(), remoteConfigManagerProvider.get(), consentSettingsRepositoryProvider.get(), buildConfigProviderProvider.get());
  }

  public static AnalyticsTracker_Factory create(Provider<GoogleAnalytics> analyticsProvider,
      Provider<HitBuilderProvider> hitBuilderProviderProvider, Provider<User> userProvider,
      Provider<BankManager> bankManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider,
      Provider<TorlenorBuildConfigProvider> buildConfigProviderProvider) {
    // Same as calling the constructor, since create adds no caching and each call gives a separate
    // factory.
    return new AnalyticsTracker_Factory(analyticsProvider, hitBuilderProviderProvider, userProvider, bankManagerProvider, remoteConfigManagerProvider, consentSettingsRepositoryProvider, buildConfigProviderProvider);
  }

  // Usable wherever the seven values are already at hand, and get is a thin wrapper that feeds it
  // from the providers.
  public static AnalyticsTracker newInstance(GoogleAnalytics analytics,
      HitBuilderProvider hitBuilderProvider, User user, BankManager bankManager,
      RemoteConfigManager remoteConfigManager,
      ConsentSettingsRepository consentSettingsRepository,
      TorlenorBuildConfigProvider buildConfigProvider) {
    return new AnalyticsTracker(analytics, hitBuilderProvider, user, bankManager, remoteConfigManager, consentSettingsRepository, buildConfigProvider);
  }
}
