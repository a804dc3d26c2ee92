/*
 * Sets the injected fields of a SearchHistoryActivity from three providers. injectMembers fetches
 * one instance from each provider and passes it to the matching static setter, which writes
 * straight to the activity field. The setters can also be called on their own with ready objects.
 */
package se.torlenor.android.search.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter;
import se.torlenor.android.search.SearchTracker;

@DaggerGenerated
public final class SearchHistoryActivity_MembersInjector implements MembersInjector<SearchHistoryActivity> {
  /**
   * Holds providers rather than objects, so each injection call receives whatever instance the
   * provider hands out at that moment.
   */
  public final Provider<SearchHistory> searchHistoryProvider;

  public final Provider<SearchTracker> searchTrackerProvider;

  public final Provider<SearchFilterViewFormatter> searchFilterViewFormatterProvider;

  public SearchHistoryActivity_MembersInjector(Provider<SearchHistory> searchHistoryProvider,
      Provider<SearchTracker> searchTrackerProvider,
      Provider<SearchFilterViewFormatter> searchFilterViewFormatterProvider) {
    this.searchHistoryProvider = searchHistoryProvider;
    this.searchTrackerProvider = searchTrackerProvider;
    this.searchFilterViewFormatterProvider = searchFilterViewFormatterProvider;
  }

  public static MembersInjector<SearchHistoryActivity> create(
      Provider<SearchHistory> searchHistoryProvider, Provider<SearchTracker> searchTrackerProvider,
      Provider<SearchFilterViewFormatter> searchFilterViewFormatterProvider) {
    return new SearchHistoryActivity_MembersInjector(searchHistoryProvider, searchTrackerProvider, searchFilterViewFormatterProvider);
  }

  @Override
  public void injectMembers(SearchHistoryActivity instance) {
    // Each provider is asked once per call, in this order: search history, then tracker, then
    // formatter. Fields are written one by one, so a provider that throws leaves the earlier
    // fields already set.
    injectSearchHistory(instance, searchHistoryProvider.get());
    injectSearchTracker(instance, searchTrackerProvider.get());
    injectSearchFilterViewFormatter(instance, searchFilterViewFormatterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; that field must be
   * visible from this package because it is assigned directly.
   */
  @InjectedFieldSignature("se.torlenor.android.search.history.SearchHistoryActivity.searchHistory")
  public static void injectSearchHistory(SearchHistoryActivity instance,
      SearchHistory searchHistory) {
    instance.searchHistory = searchHistory;
  }

  @InjectedFieldSignature("se.torlenor.android.search.history.SearchHistoryActivity.searchTracker")
  public static void injectSearchTracker(SearchHistoryActivity instance,
      SearchTracker searchTracker) {
    instance.searchTracker = searchTracker;
  }

  @InjectedFieldSignature("se.torlenor.android.search.history.SearchHistoryActivity.searchFilterViewFormatter")
  public static void injectSearchFilterViewFormatter(SearchHistoryActivity instance,
      SearchFilterViewFormatter searchFilterViewFormatter) {
    instance.searchFilterViewFormatter = searchFilterViewFormatter;
  }
}
