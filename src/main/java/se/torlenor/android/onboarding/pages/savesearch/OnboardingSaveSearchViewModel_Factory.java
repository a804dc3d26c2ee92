/*
 * Dagger factory for OnboardingSaveSearchViewModel, whose constructor takes the search history,
 * the saved-search graph service and the onboarding tracker. get pulls one value from each
 * provider in that order and passes them through newInstance. Each call therefore yields a new
 * view model. create wraps three providers into a factory. newInstance serves callers that already
 * hold the three dependencies.
 */
package se.torlenor.android.onboarding.pages.savesearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.savedsearch.network.SavedSearchGraphService;
import se.torlenor.android.search.history.SearchHistory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingSaveSearchViewModel_Factory implements Factory<OnboardingSaveSearchViewModel> {
  public final Provider<SearchHistory> historyProvider;

  public final Provider<SavedSearchGraphService> serviceProvider;

  public final Provider<OnboardingSaveSearchTracker> trackerProvider;

  public OnboardingSaveSearchViewModel_Factory(Provider<SearchHistory> historyProvider,
      Provider<SavedSearchGraphService> serviceProvider,
      Provider<OnboardingSaveSearchTracker> trackerProvider) {
    this.historyProvider = historyProvider;
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnboardingSaveSearchViewModel get() {
    // Providers are resolved only when get runs, so building the factory creates none of the
    // dependencies.
    return newInstance(historyProvider.get(), serviceProvider.get(), trackerProvider.get());
  }

  public static OnboardingSaveSearchViewModel_Factory create(
      Provider<SearchHistory> historyProvider, Provider<SavedSearchGraphService> serviceProvider,
      Provider<OnboardingSaveSearchTracker> trackerProvider) {
    return new OnboardingSaveSearchViewModel_Factory(historyProvider, serviceProvider, trackerProvider);
  }

  public static OnboardingSaveSearchViewModel newInstance(SearchHistory history,
      SavedSearchGraphService service, OnboardingSaveSearchTracker tracker) {
    return new OnboardingSaveSearchViewModel(history, service, tracker);
  }
}
