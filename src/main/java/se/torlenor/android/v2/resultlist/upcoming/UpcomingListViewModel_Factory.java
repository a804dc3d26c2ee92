/*
 * Builds UpcomingListViewModel instances for Dagger from eight dependency providers. The
 * constructor only stores the providers and resolves none of them. Each get() call resolves all
 * eight and passes them to newInstance, which calls the view-model constructor, so every call
 * yields a new view model. create() wraps the providers in a factory, and newInstance can be
 * called directly when the dependencies are already at hand.
 */
package se.torlenor.android.v2.resultlist.upcoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.main.interactors.GetSearchFilterSubscription;
import se.torlenor.android.main.interactors.GetSearchHitsSubscription;
import se.torlenor.android.property.PropertySavedStateChanges;
import se.torlenor.android.v2.data.SearchUpcomingListService;
import se.torlenor.android.v2.resultlist.tracker.ResultListTracker;

@DaggerGenerated
public final class UpcomingListViewModel_Factory implements Factory<UpcomingListViewModel> {
  public final Provider<SearchUpcomingListService> searchUpcomingListServiceProvider;

  public final Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider;

  public final Provider<GetSearchHitsSubscription> getSearchHitsSubscriptionProvider;

  public final Provider<User> userProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public final Provider<ResultListTracker> resultListTrackerProvider;

  public final Provider<PropertySavedStateChanges> propertySavedStateChangesProvider;

  public final Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProvider;

  /**
   * Keeps the providers unresolved, so no dependency is built until get() runs. The parameter
   * order here matches create(), which forwards its arguments in the same order.
   */
  public UpcomingListViewModel_Factory(
      Provider<SearchUpcomingListService> searchUpcomingListServiceProvider,
      Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider,
      Provider<GetSearchHitsSubscription> getSearchHitsSubscriptionProvider,
      Provider<User> userProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ResultListTracker> resultListTrackerProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider,
      Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProvider) {
    this.searchUpcomingListServiceProvider = searchUpcomingListServiceProvider;
    this.getSearchFilterSubscriptionProvider = getSearchFilterSubscriptionProvider;
    this.getSearchHitsSubscriptionProvider = getSearchHitsSubscriptionProvider;
    this.userProvider = userProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.resultListTrackerProvider = resultListTrackerProvider;
    this.propertySavedStateChangesProvider = propertySavedStateChangesProvider;
    this.torlenorBuildConfigProvider = torlenorBuildConfigProvider;
  }

  @Override
  public UpcomingListViewModel get() {
    // Resolves the providers in field order each time it is called, from the search service
    // through to the build-config provider. If any provider throws, construction stops and no view
    // model is returned. Providers resolved earlier in that call have already run by then. The
    // argument order must match the UpcomingListViewModel constructor's parameter order.
    return newInstance(searchUpcomingListServiceProvider.get(), getSearchFilterSubscriptionProvider.get(), getSearchHitsSubscriptionProvider.get(), userProvider.get(), remoteConfigManagerProvider.get(), resultListTrackerProvider.get(), propertySavedStateChangesProvider.get(), torlenorBuildConfigProvider.get());
  }

  /**
   * Wraps the eight providers in a new factory without calling any of them, so dependency
   * construction is deferred until get().
   */
  public static UpcomingListViewModel_Factory create(
      Provider<SearchUpcomingListService> searchUpcomingListServiceProvider,
      Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider,
      Provider<GetSearchHitsSubscription> getSearchHitsSubscriptionProvider,
      Provider<User> userProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ResultListTracker> resultListTrackerProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider,
      Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProvider) {
    return new UpcomingListViewModel_Factory(searchUpcomingListServiceProvider, getSearchFilterSubscriptionProvider, getSearchHitsSubscriptionProvider, userProvider, remoteConfigManagerProvider, resultListTrackerProvider, propertySavedStateChangesProvider, torlenorBuildConfigProvider);
  }

  /**
   * Calls the UpcomingListViewModel constructor with dependencies that are already resolved,
   * bypassing the providers entirely. No null checks are made here, so any value passed in reaches
   * the constructor unchanged.
   */
  public static UpcomingListViewModel newInstance(
      SearchUpcomingListService searchUpcomingListService,
      GetSearchFilterSubscription getSearchFilterSubscription,
      GetSearchHitsSubscription getSearchHitsSubscription, User user,
      RemoteConfigManager remoteConfigManager, ResultListTracker resultListTracker,
      PropertySavedStateChanges propertySavedStateChanges,
      TorlenorBuildConfigProvider torlenorBuildConfigProvider) {
    return new UpcomingListViewModel(searchUpcomingListService, getSearchFilterSubscription, getSearchHitsSubscription, user, remoteConfigManager, resultListTracker, propertySavedStateChanges, torlenorBuildConfigProvider);
  }
}
