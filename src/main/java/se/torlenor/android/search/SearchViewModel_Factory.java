/*
 * Builds SearchViewModel from eight dependencies: MetaSearch, a SearchTracker, location
 * autocomplete, the user, a filter formatter, two schedulers and the Application. The providers
 * are stored at construction and read only when get is called. get reads them in parameter order
 * and passes the values to newInstance, which alone calls the SearchViewModel constructor.
 * SearchViewModel_HiltModules binds the resulting view model into Hilt's view model map under its
 * full class name.
 */
package se.torlenor.android.search;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.search.location.GetAutocompleteLocations;

@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * MetaSearch comes in through a provider, so each get reads it afresh; whether one MetaSearch is
   * shared depends on how it is bound.
   */
  public final Provider<MetaSearch> metaSearchProvider;

  public final Provider<SearchTracker> searchTrackerProvider;

  public final Provider<GetAutocompleteLocations> getAutocompleteLocationsProvider;

  public final Provider<User> userProvider;

  public final Provider<SearchFilterViewFormatter> searchFilterViewFormatterProvider;

  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  /**
   * The Application is the last argument of newInstance, where it is named app.
   */
  public final Provider<Application> applicationProvider;

  public SearchViewModel_Factory(Provider<MetaSearch> metaSearchProvider,
      Provider<SearchTracker> searchTrackerProvider,
      Provider<GetAutocompleteLocations> getAutocompleteLocationsProvider,
      Provider<User> userProvider, Provider<SearchFilterViewFormatter> searchFilterViewFormatterProvider,
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<Application> applicationProvider) {
    this.metaSearchProvider = metaSearchProvider;
    this.searchTrackerProvider = searchTrackerProvider;
    this.getAutocompleteLocationsProvider = getAutocompleteLocationsProvider;
    this.userProvider = userProvider;
    this.searchFilterViewFormatterProvider = searchFilterViewFormatterProvider;
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call creates a new SearchViewModel and calls get on all eight providers, left to right.
    // An exception from any of them propagates before the view model is constructed.
    return newInstance(metaSearchProvider.get(), searchTrackerProvider.get(), getAutocompleteLocationsProvider.get(), userProvider.get(), searchFilterViewFormatterProvider.get(), executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the providers; nothing is created until get.
   */
  public static SearchViewModel_Factory create(Provider<MetaSearch> metaSearchProvider,
      Provider<SearchTracker> searchTrackerProvider,
      Provider<GetAutocompleteLocations> getAutocompleteLocationsProvider,
      Provider<User> userProvider, Provider<SearchFilterViewFormatter> searchFilterViewFormatterProvider,
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<Application> applicationProvider) {
    return new SearchViewModel_Factory(metaSearchProvider, searchTrackerProvider, getAutocompleteLocationsProvider, userProvider, searchFilterViewFormatterProvider, executionSchedulerProvider, postExecutionSchedulerProvider, applicationProvider);
  }

  /**
   * Argument order mirrors the SearchViewModel constructor; no argument is checked for null here.
   */
  public static SearchViewModel newInstance(MetaSearch metaSearch, SearchTracker searchTracker,
      GetAutocompleteLocations getAutocompleteLocations, User user,
      SearchFilterViewFormatter searchFilterViewFormatter, ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, Application app) {
    return new SearchViewModel(metaSearch, searchTracker, getAutocompleteLocations, user, searchFilterViewFormatter, executionScheduler, postExecutionScheduler, app);
  }
}
