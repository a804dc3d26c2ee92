/*
 * Builds PropertyMapPresenter from ten providers: two meta-search sources, two map search
 * interactors, a map tracker, the search-filter and search-type subscriptions, saved-state
 * changes, the user and debug options. create() and the constructor only store the providers.
 * get() resolves all ten in declaration order and passes them to newInstance(), which calls the
 * constructor. Two of the types it needs, SearchPropertiesOnMap and PropertyMapTracker, have their
 * own factories in this package.
 */
package se.torlenor.android.property.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.core.debug.DebugOptions;
import se.torlenor.android.main.interactors.GetSearchFilterSubscription;
import se.torlenor.android.property.PropertySavedStateChanges;
import se.torlenor.android.search.MetaSearch;
import se.torlenor.android.upcomingproperty.interactor.MetaSearchUpcomingProperties;
import se.torlenor.android.upcomingproperty.interactor.SearchTypeChangeSubscription;
import se.torlenor.android.upcomingproperty.interactor.SearchUpcomingPropertiesOnMap;

/**
 * A Factory of PropertyMapPresenter, usable wherever a Provider of that presenter is expected. The
 * fragment injector receives its presenter through such a provider.
 */
@DaggerGenerated
public final class PropertyMapPresenter_Factory implements Factory<PropertyMapPresenter> {
  /**
   * MetaSearch and MetaSearchUpcomingProperties are separate types, so each is bound and resolved
   * on its own.
   */
  public final Provider<MetaSearch> metaSearchProvider;

  public final Provider<MetaSearchUpcomingProperties> metaSearchUpcomingPropertiesProvider;

  /**
   * SearchPropertiesOnMap has a matching factory in this package. Resolving it can cost eight
   * further provider lookups.
   */
  public final Provider<SearchPropertiesOnMap> searchPropertiesOnMapProvider;

  /**
   * SearchUpcomingPropertiesOnMap comes from the upcoming-property interactor package, unlike
   * SearchPropertiesOnMap, which lives in this package.
   */
  public final Provider<SearchUpcomingPropertiesOnMap> searchUpcomingPropertiesOnMapProvider;

  /**
   * PropertyMapTracker is itself built by PropertyMapTracker_Factory from an AnalyticsTracker.
   */
  public final Provider<PropertyMapTracker> propertyMapTrackerProvider;

  /**
   * GetSearchFilterSubscription is the same type the list presenter factory takes, so the map and
   * list presenters both depend on it.
   */
  public final Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider;

  public final Provider<SearchTypeChangeSubscription> searchTypeChangeSubscriptionProvider;

  public final Provider<PropertySavedStateChanges> savedStateChangesProvider;

  public final Provider<User> userProvider;

  public final Provider<DebugOptions> debugOptionsProvider;

  /**
   * Assigns fields only. No interactor, tracker or subscription is created here.
   */
  public PropertyMapPresenter_Factory(Provider<MetaSearch> metaSearchProvider,
      Provider<MetaSearchUpcomingProperties> metaSearchUpcomingPropertiesProvider,
      Provider<SearchPropertiesOnMap> searchPropertiesOnMapProvider,
      Provider<SearchUpcomingPropertiesOnMap> searchUpcomingPropertiesOnMapProvider,
      Provider<PropertyMapTracker> propertyMapTrackerProvider,
      Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider,
      Provider<SearchTypeChangeSubscription> searchTypeChangeSubscriptionProvider,
      Provider<PropertySavedStateChanges> savedStateChangesProvider, Provider<User> userProvider,
      Provider<DebugOptions> debugOptionsProvider) {
    this.metaSearchProvider = metaSearchProvider;
    this.metaSearchUpcomingPropertiesProvider = metaSearchUpcomingPropertiesProvider;
    this.searchPropertiesOnMapProvider = searchPropertiesOnMapProvider;
    this.searchUpcomingPropertiesOnMapProvider = searchUpcomingPropertiesOnMapProvider;
    this.propertyMapTrackerProvider = propertyMapTrackerProvider;
    this.getSearchFilterSubscriptionProvider = getSearchFilterSubscriptionProvider;
    this.searchTypeChangeSubscriptionProvider = searchTypeChangeSubscriptionProvider;
    this.savedStateChangesProvider = savedStateChangesProvider;
    this.userProvider = userProvider;
    this.debugOptionsProvider = debugOptionsProvider;
  }

  @Override
  public PropertyMapPresenter get() {
    // Calls the providers left to right. If any provider throws, the call ends without building a
    // presenter.
    return newInstance(metaSearchProvider.get(), metaSearchUpcomingPropertiesProvider.get(), searchPropertiesOnMapProvider.get(), searchUpcomingPropertiesOnMapProvider.get(), propertyMapTrackerProvider.get(), getSearchFilterSubscriptionProvider.get(), searchTypeChangeSubscriptionProvider.get(), savedStateChangesProvider.get(), userProvider.get(), debugOptionsProvider.get());
  }

  /**
   * Static creation helper that returns a new factory on every call.
   */
  public static PropertyMapPresenter_Factory create(Provider<MetaSearch> metaSearchProvider,
      Provider<MetaSearchUpcomingProperties> metaSearchUpcomingPropertiesProvider,
      Provider<SearchPropertiesOnMap> searchPropertiesOnMapProvider,
      Provider<SearchUpcomingPropertiesOnMap> searchUpcomingPropertiesOnMapProvider,
      Provider<PropertyMapTracker> propertyMapTrackerProvider,
      Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider,
      Provider<SearchTypeChangeSubscription> searchTypeChangeSubscriptionProvider,
      Provider<PropertySavedStateChanges> savedStateChangesProvider, Provider<User> userProvider,
      Provider<DebugOptions> debugOptionsProvider) {
    return new PropertyMapPresenter_Factory(metaSearchProvider, metaSearchUpcomingPropertiesProvider, searchPropertiesOnMapProvider, searchUpcomingPropertiesOnMapProvider, propertyMapTrackerProvider, getSearchFilterSubscriptionProvider, searchTypeChangeSubscriptionProvider, savedStateChangesProvider, userProvider, debugOptionsProvider);
  }

  /**
   * Takes already-built dependencies in get()'s order and passes them unchecked to the presenter
   * constructor.
   */
  public static PropertyMapPresenter newInstance(MetaSearch metaSearch,
      MetaSearchUpcomingProperties metaSearchUpcomingProperties,
      SearchPropertiesOnMap searchPropertiesOnMap,
      SearchUpcomingPropertiesOnMap searchUpcomingPropertiesOnMap,
      PropertyMapTracker propertyMapTracker,
      GetSearchFilterSubscription getSearchFilterSubscription,
      SearchTypeChangeSubscription searchTypeChangeSubscription,
      PropertySavedStateChanges savedStateChanges, User user, DebugOptions debugOptions) {
    return new PropertyMapPresenter(metaSearch, metaSearchUpcomingProperties, searchPropertiesOnMap, searchUpcomingPropertiesOnMap, propertyMapTracker, getSearchFilterSubscription, searchTypeChangeSubscription, savedStateChanges, user, debugOptions);
  }
}
