/*
 * Builds PropertyListPresenter objects for Dagger by keeping one Provider for each constructor
 * dependency and resolving all of them on every get() call. create() and the constructor only
 * store the fifteen providers, so no dependency is created until get() runs. get() then pulls a
 * value from each provider in constructor order and passes them to newInstance(), which calls the
 * presenter constructor. newInstance() can also be called directly when the caller already holds
 * every object. The factory keeps no presenter of its own, so whether repeated get() calls share
 * an instance depends on how the component scopes or wraps this factory.
 */
package se.torlenor.android.property.list;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.imageloading.ImageUrlFactory;
import se.torlenor.android.common.utils.RemoteConfigManager;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.consent.ConsentSettingsRepository;
import se.torlenor.android.core.debug.DebugOptions;
import se.torlenor.android.main.interactors.GetSearchFilterSubscription;
import se.torlenor.android.main.interactors.GetSearchHitsSubscription;
import se.torlenor.android.property.PropertySavedStateChanges;
import se.torlenor.android.recommendations.RecommendationsTracker;
import se.torlenor.android.upcomingproperty.interactor.CountSearchRepository;
import se.torlenor.android.v2.resultlist.sections.articles.ListArticlesTracker;
import se.torlenor.android.v2.resultlist.tracker.ResultListTracker;

/**
 * Implementing Factory lets a component use this object wherever a Provider of
 * PropertyListPresenter is expected.
 */
@DaggerGenerated
public final class PropertyListPresenter_Factory implements Factory<PropertyListPresenter> {
  /**
   * SearchWithOffset is also built by SearchWithOffset_Factory in this package, so one get() here
   * can trigger that factory's get() and its nine lookups.
   */
  public final Provider<SearchWithOffset> searchWithOffsetProvider;

  public final Provider<ImageUrlFactory> imageUrlFactoryProvider;

  public final Provider<User> userProvider;

  public final Provider<ResultListTracker> resultListTrackerProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Supplies PropertyListConfig, the presenter's configuration object, resolved again on every
   * get() like every other provider here.
   */
  public final Provider<PropertyListConfig> configProvider;

  public final Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider;

  public final Provider<GetSearchHitsSubscription> getSearchHitsSubscriptionProvider;

  public final Provider<CountSearchRepository> countSearchRepositoryProvider;

  public final Provider<DebugOptions> debugOptionsProvider;

  public final Provider<PropertySavedStateChanges> savedStateChangesProvider;

  public final Provider<RecommendationsTracker> recommendationsTrackerProvider;

  public final Provider<ListArticlesTracker> listArticlesTrackerProvider;

  /**
   * RemoteConfigManager is also a dependency of SearchWithOffset, so building one presenter can
   * resolve it twice, once directly and once through the search object.
   */
  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public final Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider;

  /**
   * Only assigns fields and calls no provider. This lets the component build the factory before
   * any dependency exists.
   */
  public PropertyListPresenter_Factory(Provider<SearchWithOffset> searchWithOffsetProvider,
      Provider<ImageUrlFactory> imageUrlFactoryProvider, Provider<User> userProvider,
      Provider<ResultListTracker> resultListTrackerProvider, Provider<Resources> resourcesProvider,
      Provider<PropertyListConfig> configProvider,
      Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider,
      Provider<GetSearchHitsSubscription> getSearchHitsSubscriptionProvider,
      Provider<CountSearchRepository> countSearchRepositoryProvider,
      Provider<DebugOptions> debugOptionsProvider,
      Provider<PropertySavedStateChanges> savedStateChangesProvider,
      Provider<RecommendationsTracker> recommendationsTrackerProvider,
      Provider<ListArticlesTracker> listArticlesTrackerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider) {
    this.searchWithOffsetProvider = searchWithOffsetProvider;
    this.imageUrlFactoryProvider = imageUrlFactoryProvider;
    this.userProvider = userProvider;
    this.resultListTrackerProvider = resultListTrackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.configProvider = configProvider;
    this.getSearchFilterSubscriptionProvider = getSearchFilterSubscriptionProvider;
    this.getSearchHitsSubscriptionProvider = getSearchHitsSubscriptionProvider;
    this.countSearchRepositoryProvider = countSearchRepositoryProvider;
    this.debugOptionsProvider = debugOptionsProvider;
    this.savedStateChangesProvider = savedStateChangesProvider;
    this.recommendationsTrackerProvider = recommendationsTrackerProvider;
    this.listArticlesTrackerProvider = listArticlesTrackerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.consentSettingsRepositoryProvider = consentSettingsRepositoryProvider;
  }

  @Override
  public PropertyListPresenter get() {
    // Providers are called left to right, so searchWithOffset is created first and
    // consentSettingsRepository last. If any provider throws, the exception propagates and no
    // presenter is built.
    return newInstance(searchWithOffsetProvider.get(), imageUrlFactoryProvider.get(), userProvider.get(), resultListTrackerProvider.get(), resourcesProvider.get(), configProvider.get(), getSearchFilterSubscriptionProvider.get(), getSearchHitsSubscriptionProvider.get(), countSearchRepositoryProvider.get(), debugOptionsProvider.get(), savedStateChangesProvider.get(), recommendationsTrackerProvider.get(), listArticlesTrackerProvider.get(), remoteConfigManagerProvider.get(), consentSettingsRepositoryProvider.get());
  }

  /**
   * Static entry point for component wiring. It behaves the same as the constructor and returns a
   * new factory on every call.
   */
  public static PropertyListPresenter_Factory create(
      Provider<SearchWithOffset> searchWithOffsetProvider,
      Provider<ImageUrlFactory> imageUrlFactoryProvider, Provider<User> userProvider,
      Provider<ResultListTracker> resultListTrackerProvider, Provider<Resources> resourcesProvider,
      Provider<PropertyListConfig> configProvider,
      Provider<GetSearchFilterSubscription> getSearchFilterSubscriptionProvider,
      Provider<GetSearchHitsSubscription> getSearchHitsSubscriptionProvider,
      Provider<CountSearchRepository> countSearchRepositoryProvider,
      Provider<DebugOptions> debugOptionsProvider,
      Provider<PropertySavedStateChanges> savedStateChangesProvider,
      Provider<RecommendationsTracker> recommendationsTrackerProvider,
      Provider<ListArticlesTracker> listArticlesTrackerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ConsentSettingsRepository> consentSettingsRepositoryProvider) {
    return new PropertyListPresenter_Factory(searchWithOffsetProvider, imageUrlFactoryProvider, userProvider, resultListTrackerProvider, resourcesProvider, configProvider, getSearchFilterSubscriptionProvider, getSearchHitsSubscriptionProvider, countSearchRepositoryProvider, debugOptionsProvider, savedStateChangesProvider, recommendationsTrackerProvider, listArticlesTrackerProvider, remoteConfigManagerProvider, consentSettingsRepositoryProvider);
  }

  /**
   * Skips the providers entirely. Each argument goes straight to the constructor, and nothing is
   * checked for null here.
   */
  public static PropertyListPresenter newInstance(SearchWithOffset searchWithOffset,
      ImageUrlFactory imageUrlFactory, User user, ResultListTracker resultListTracker,
      Resources resources, PropertyListConfig config,
      GetSearchFilterSubscription getSearchFilterSubscription,
      GetSearchHitsSubscription getSearchHitsSubscription,
      CountSearchRepository countSearchRepository, DebugOptions debugOptions,
      PropertySavedStateChanges savedStateChanges, RecommendationsTracker recommendationsTracker,
      ListArticlesTracker listArticlesTracker, RemoteConfigManager remoteConfigManager,
      ConsentSettingsRepository consentSettingsRepository) {
    return new PropertyListPresenter(searchWithOffset, imageUrlFactory, user, resultListTracker, resources, config, getSearchFilterSubscription, getSearchHitsSubscription, countSearchRepository, debugOptions, savedStateChanges, recommendationsTracker, listArticlesTracker, remoteConfigManager, consentSettingsRepository);
  }
}
