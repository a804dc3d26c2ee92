/*
 * Builds RootFragmentPresenter instances for Dagger from eight Provider dependencies: user,
 * tracker, filter and hits subscriptions, search type change subscription, count repository, count
 * interactor and search history. The create method only stores the providers, and nothing is
 * resolved until get() runs. get() calls every provider once, in field order, and passes the
 * results to newInstance, so each get() constructs a fresh presenter. Whether the dependencies
 * themselves are shared depends on how their providers are scoped. newInstance is the one place
 * that calls the presenter constructor, so code that already holds resolved values can build a
 * presenter without providers.
 */
package se.torlenor.android.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.main.interactors.GetSearchFilterSubscription;
import se.torlenor.android.main.interactors.GetSearchHitsSubscription;
import se.torlenor.android.root.interactor.CountSearchInteractor;
import se.torlenor.android.search.history.SearchHistory;
import se.torlenor.android.upcomingproperty.interactor.CountSearchRepository;
import se.torlenor.android.upcomingproperty.interactor.SearchTypeChangeSubscription;

@DaggerGenerated
public final class RootFragmentPresenter_Factory implements Factory<RootFragmentPresenter> {
  /**
   * Providers are held rather than their values, so each dependency is resolved lazily and anew on
   * every get() call, not once when the factory is created.
   */
  public final Provider<User> userProvider;

  public final Provider<RootFragmentTracker> trackerProvider;

  public final Provider<GetSearchFilterSubscription> filterSubscriptionProvider;

  public final Provider<GetSearchHitsSubscription> hitsSubscriptionProvider;

  public final Provider<SearchTypeChangeSubscription> searchTypeChangeSubscriptionProvider;

  public final Provider<CountSearchRepository> countSearchRepositoryProvider;

  public final Provider<CountSearchInteractor> countSearchInteractorProvider;

  public final Provider<SearchHistory> searchHistoryProvider;

  public RootFragmentPresenter_Factory(Provider<User> userProvider,
      Provider<RootFragmentTracker> trackerProvider,
      Provider<GetSearchFilterSubscription> filterSubscriptionProvider,
      Provider<GetSearchHitsSubscription> hitsSubscriptionProvider,
      Provider<SearchTypeChangeSubscription> searchTypeChangeSubscriptionProvider,
      Provider<CountSearchRepository> countSearchRepositoryProvider,
      Provider<CountSearchInteractor> countSearchInteractorProvider,
      Provider<SearchHistory> searchHistoryProvider) {
    this.userProvider = userProvider;
    this.trackerProvider = trackerProvider;
    this.filterSubscriptionProvider = filterSubscriptionProvider;
    this.hitsSubscriptionProvider = hitsSubscriptionProvider;
    this.searchTypeChangeSubscriptionProvider = searchTypeChangeSubscriptionProvider;
    this.countSearchRepositoryProvider = countSearchRepositoryProvider;
    this.countSearchInteractorProvider = countSearchInteractorProvider;
    this.searchHistoryProvider = searchHistoryProvider;
  }

  @Override
  public RootFragmentPresenter get() {
    // Argument order must match newInstance's parameter order; all eight parameter types differ,
    // so a mismatched order fails to compile rather than silently swapping values.
    return newInstance(userProvider.get(), trackerProvider.get(), filterSubscriptionProvider.get(), hitsSubscriptionProvider.get(), searchTypeChangeSubscriptionProvider.get(), countSearchRepositoryProvider.get(), countSearchInteractorProvider.get(), searchHistoryProvider.get());
  }

  public static RootFragmentPresenter_Factory create(Provider<User> userProvider,
      Provider<RootFragmentTracker> trackerProvider,
      Provider<GetSearchFilterSubscription> filterSubscriptionProvider,
      Provider<GetSearchHitsSubscription> hitsSubscriptionProvider,
      Provider<SearchTypeChangeSubscription> searchTypeChangeSubscriptionProvider,
      Provider<CountSearchRepository> countSearchRepositoryProvider,
      Provider<CountSearchInteractor> countSearchInteractorProvider,
      Provider<SearchHistory> searchHistoryProvider) {
    return new RootFragmentPresenter_Factory(userProvider, trackerProvider, filterSubscriptionProvider, hitsSubscriptionProvider, searchTypeChangeSubscriptionProvider, countSearchRepositoryProvider, countSearchInteractorProvider, searchHistoryProvider);
  }

  /**
   * Passes its arguments by position to the presenter constructor; any change to that
   * constructor's parameters must be mirrored here, in get() and in create().
   */
  public static RootFragmentPresenter newInstance(User user, RootFragmentTracker tracker,
      GetSearchFilterSubscription filterSubscription, GetSearchHitsSubscription hitsSubscription,
      SearchTypeChangeSubscription searchTypeChangeSubscription,
      CountSearchRepository countSearchRepository, CountSearchInteractor countSearchInteractor,
      SearchHistory searchHistory) {
    return new RootFragmentPresenter(user, tracker, filterSubscription, hitsSubscription, searchTypeChangeSubscription, countSearchRepository, countSearchInteractor, searchHistory);
  }
}
