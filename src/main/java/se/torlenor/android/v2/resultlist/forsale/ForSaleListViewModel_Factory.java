/*
 * Builds ForSaleListViewModel objects for Dagger from fourteen dependency providers. The
 * constructor or the static create stores the providers. Each get call then asks every provider
 * for a value, in the order the ViewModel constructor takes them, and passes the values to
 * newInstance, the one place that constructor is invoked. Nothing is cached, so each get yields a
 * new ViewModel. Whether its dependencies are shared between ViewModels depends on how each
 * provider is scoped.
 */
package se.torlenor.android.v2.resultlist.forsale;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.consent.ConsentSettingsRepository;
import se.torlenor.android.core.debug.DebugOptions;
import se.torlenor.android.main.interactors.GetSearchFilterSubscription;
import se.torlenor.android.main.interactors.GetSearchHitsSubscription;
import se.torlenor.android.property.PropertySavedStateChanges;
import se.torlenor.android.recommendations.RecommendationsTracker;
import se.torlenor.android.search.history.SearchHistory;
import se.torlenor.android.v2.data.SearchForSaleService;
import se.torlenor.android.v2.resultlist.sections.articles.ListArticlesTracker;
import se.torlenor.android.v2.resultlist.tracker.ResultListTracker;

@DaggerGenerated
public final class ForSaleListViewModel_Factory implements Factory<ForSaleListViewModel> {
  /**
   * The fourteen provider fields are assigned once in the constructor and read only in get. Being
   * final, they cannot be replaced after construction.
   */
  public final Provider<SearchForSaleService> searchForSaleServiceProvider;

  public final Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider;

  public final Provider<GetSearchHitsSubscription> getSearchHitsSubscriptionProvider;

  public final Provider<SearchHistory> searchHistoryProvider;

  public final Provider<User> userProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DebugOptions> debugOptionsProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public final Provider<ResultListTracker> resultListTrackerProvider;

  public final Provider<RecommendationsTracker> recommendationsTrackerProvider;

  public final Provider<ListArticlesTracker> listArticlesTrackerProvider;

  public final Provider<PropertySavedStateChanges> propertySavedStateChangesProvider;

  public final Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider;

  /**
   * Despite the name, this holds a Provider of TorlenorBuildConfigProvider; get() yields the
   * TorlenorBuildConfigProvider itself.
   */
  public final Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProvider;

  /**
   * Stores the providers without resolving or null-checking them, so a null provider shows up only
   * as a NullPointerException when get first calls it. The parameter order matches both the field
   * order and the ViewModel constructor's order.
   */
  public ForSaleListViewModel_Factory(Provider<SearchForSaleService> searchForSaleServiceProvider,
      Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider,
      Provider<GetSearchHitsSubscription> getSearchHitsSubscriptionProvider,
      Provider<SearchHistory> searchHistoryProvider, Provider<User> userProvider,
      Provider<Application> applicationProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ResultListTracker> resultListTrackerProvider,
      Provider<RecommendationsTracker> recommendationsTrackerProvider,
      Provider<ListArticlesTracker> listArticlesTrackerProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider,
      Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProvider) {
    this.searchForSaleServiceProvider = searchForSaleServiceProvider;
    this.getSearchFilterSubscriptionProvider = getSearchFilterSubscriptionProvider;
    this.getSearchHitsSubscriptionProvider = getSearchHitsSubscriptionProvider;
    this.searchHistoryProvider = searchHistoryProvider;
    this.userProvider = userProvider;
    this.applicationProvider = applicationProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.resultListTrackerProvider = resultListTrackerProvider;
    this.recommendationsTrackerProvider = recommendationsTrackerProvider;
    this.listArticlesTrackerProvider = listArticlesTrackerProvider;
    this.propertySavedStateChangesProvider = propertySavedStateChangesProvider;
    this.consentSettingsRepositoryProvider = consentSettingsRepositoryProvider;
    this.torlenorBuildConfigProvider = torlenorBuildConfigProvider;
  }

  /**
   * Resolves all fourteen providers on every call, from left to right, so a provider that throws
   * stops the construction before the ViewModel constructor runs. The fourteen types are distinct,
   * so swapping two arguments of unrelated types fails to compile instead of silently mixing them
   * up.
   */
  @Override
  public ForSaleListViewModel get() {
    return newInstance(searchForSaleServiceProvider.get(), getSearchFilterSubscriptionProvider.get(), getSearchHitsSubscriptionProvider.get(), searchHistoryProvider.get(), userProvider.get(), applicationProvider.get(), debugOptionsProvider.get(), remoteConfigManagerProvider.get(), resultListTrackerProvider.get(), recommendationsTrackerProvider.get(), listArticlesTrackerProvider.get(), propertySavedStateChangesProvider.get(), consentSettingsRepositoryProvider.get(), torlenorBuildConfigProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can get a factory without naming the constructor.
   * Like the constructor, it does not validate its arguments.
   */
  public static ForSaleListViewModel_Factory create(
      Provider<SearchForSaleService> searchForSaleServiceProvider,
      Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider,
      Provider<GetSearchHitsSubscription> getSearchHitsSubscriptionProvider,
      Provider<SearchHistory> searchHistoryProvider, Provider<User> userProvider,
      Provider<Application> applicationProvider, Provider<DebugOptions> debugOptionsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ResultListTracker> resultListTrackerProvider,
      Provider<RecommendationsTracker> recommendationsTrackerProvider,
      Provider<ListArticlesTracker> listArticlesTrackerProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider,
      Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProvider) {
    return new ForSaleListViewModel_Factory(searchForSaleServiceProvider, getSearchFilterSubscriptionProvider, getSearchHitsSubscriptionProvider, searchHistoryProvider, userProvider, applicationProvider, debugOptionsProvider, remoteConfigManagerProvider, resultListTrackerProvider, recommendationsTrackerProvider, listArticlesTrackerProvider, propertySavedStateChangesProvider, consentSettingsRepositoryProvider, torlenorBuildConfigProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the objects themselves can
   * build the ViewModel without wrapping them in providers. Every argument is forwarded unchanged
   * and in order.
   */
  public static ForSaleListViewModel newInstance(SearchForSaleService searchForSaleService,
      GetSearchFilterSubscription getSearchFilterSubscription,
      GetSearchHitsSubscription getSearchHitsSubscription, SearchHistory searchHistory, User user,
      Application application, DebugOptions debugOptions,
      RemoteConfigManager remoteConfigManager, ResultListTracker resultListTracker,
      RecommendationsTracker recommendationsTracker, ListArticlesTracker listArticlesTracker,
      PropertySavedStateChanges propertySavedStateChanges,
      ConsentSettingsRepository consentSettingsRepository,
      TorlenorBuildConfigProvider torlenorBuildConfigProvider) {
    // This is the only line that names the ViewModel constructor. If that constructor's parameters
    // change, the same change is needed here, in get, in both static signatures and in the fields.
    return new ForSaleListViewModel(searchForSaleService, getSearchFilterSubscription, getSearchHitsSubscription, searchHistory, user, application, debugOptions, remoteConfigManager, resultListTracker, recommendationsTracker, listArticlesTracker, propertySavedStateChanges, consentSettingsRepository, torlenorBuildConfigProvider);
  }
}
