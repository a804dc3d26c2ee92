/*
 * Builds SoldListViewModel instances for Dagger from nine dependency providers. The constructor
 * only stores the providers and resolves none of them. Each get() call resolves all nine and
 * passes them to newInstance, which calls the view-model constructor, so every call yields a new
 * view model. create() wraps the providers in a factory, and newInstance can be called directly
 * when the dependencies are already at hand.
 */
package se.torlenor.android.v2.resultlist.soldproperty;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.consent.ConsentSettingsRepository;
import se.torlenor.android.core.debug.DebugOptions;
import se.torlenor.android.main.interactors.GetSearchFilterSubscription;
import se.torlenor.android.main.interactors.GetSearchHitsSubscription;
import se.torlenor.android.v2.data.SearchSoldListService;
import se.torlenor.android.v2.resultlist.tracker.SoldListTracker;

@DaggerGenerated
public final class SoldListViewModel_Factory implements Factory<SoldListViewModel> {
  public final Provider<SearchSoldListService> searchSoldListServiceProvider;

  public final Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider;

  public final Provider<GetSearchHitsSubscription> getSearchHitsSubscriptionProvider;

  public final Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProvider;

  public final Provider<SoldListTracker> soldListTrackerProvider;

  /**
   * Supplies the Application that reaches the view model as its context parameter, the sixth
   * constructor argument.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<DebugOptions> debugOptionsProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public final Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider;

  /**
   * Keeps the providers unresolved, so no dependency is built until get() runs. The parameter
   * order here matches create(), which forwards its arguments in the same order.
   */
  public SoldListViewModel_Factory(Provider<SearchSoldListService> searchSoldListServiceProvider,
      Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider,
      Provider<GetSearchHitsSubscription> getSearchHitsSubscriptionProvider,
      Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProvider,
      Provider<SoldListTracker> soldListTrackerProvider, Provider<Application> applicationProvider,
      Provider<DebugOptions> debugOptionsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider) {
    this.searchSoldListServiceProvider = searchSoldListServiceProvider;
    this.getSearchFilterSubscriptionProvider = getSearchFilterSubscriptionProvider;
    this.getSearchHitsSubscriptionProvider = getSearchHitsSubscriptionProvider;
    this.torlenorBuildConfigProvider = torlenorBuildConfigProvider;
    this.soldListTrackerProvider = soldListTrackerProvider;
    this.applicationProvider = applicationProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.consentSettingsRepositoryProvider = consentSettingsRepositoryProvider;
  }

  @Override
  public SoldListViewModel get() {
    // Resolves the providers in field order each time it is called, from the search service
    // through to the consent repository. If any provider throws, construction stops and no view
    // model is returned. Providers resolved earlier in that call have already run by then. The
    // argument order must match the SoldListViewModel constructor's parameter order.
    return newInstance(searchSoldListServiceProvider.get(), getSearchFilterSubscriptionProvider.get(), getSearchHitsSubscriptionProvider.get(), torlenorBuildConfigProvider.get(), soldListTrackerProvider.get(), applicationProvider.get(), debugOptionsProvider.get(), remoteConfigManagerProvider.get(), consentSettingsRepositoryProvider.get());
  }

  /**
   * Wraps the nine providers in a new factory without calling any of them, so dependency
   * construction is deferred until get().
   */
  public static SoldListViewModel_Factory create(
      Provider<SearchSoldListService> searchSoldListServiceProvider,
      Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider,
      Provider<GetSearchHitsSubscription> getSearchHitsSubscriptionProvider,
      Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProvider,
      Provider<SoldListTracker> soldListTrackerProvider, Provider<Application> applicationProvider,
      Provider<DebugOptions> debugOptionsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider) {
    return new SoldListViewModel_Factory(searchSoldListServiceProvider, getSearchFilterSubscriptionProvider, getSearchHitsSubscriptionProvider, torlenorBuildConfigProvider, soldListTrackerProvider, applicationProvider, debugOptionsProvider, remoteConfigManagerProvider, consentSettingsRepositoryProvider);
  }

  /**
   * Calls the SoldListViewModel constructor with dependencies that are already resolved, bypassing
   * the providers entirely. The Application argument is passed as the constructor's context
   * parameter. No null checks are made here, so any value passed in reaches the constructor
   * unchanged.
   */
  public static SoldListViewModel newInstance(SearchSoldListService searchSoldListService,
      GetSearchFilterSubscription getSearchFilterSubscription,
      GetSearchHitsSubscription getSearchHitsSubscription,
      TorlenorBuildConfigProvider torlenorBuildConfigProvider, SoldListTracker soldListTracker,
      Application context, DebugOptions debugOptions, RemoteConfigManager remoteConfigManager,
      ConsentSettingsRepository consentSettingsRepository) {
    return new SoldListViewModel(searchSoldListService, getSearchFilterSubscription, getSearchHitsSubscription, torlenorBuildConfigProvider, soldListTracker, context, debugOptions, remoteConfigManager, consentSettingsRepository);
  }
}
