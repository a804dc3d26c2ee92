/*
 * Builds RecommendationDetailsViewModel for the Dagger graph from six providers: the user, an
 * image URL factory, Android resources, the recommendations tracker, the SearchProperties use case
 * and the build config provider. get() resolves all six and passes them to newInstance, the only
 * place that calls the constructor, so adding or reordering a constructor parameter means changing
 * the fields, the constructor here, create() and newInstance() together.
 */
package se.torlenor.android.recommendations.details;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.imageloading.ImageUrlFactory;
import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.recommendations.RecommendationsTracker;

@DaggerGenerated
public final class RecommendationDetailsViewModel_Factory implements Factory<RecommendationDetailsViewModel> {
  /**
   * Asked for a User on each get(), so every ViewModel receives the value the provider gives at
   * that moment.
   */
  public final Provider<User> userProvider;

  public final Provider<ImageUrlFactory> imageUrlFactoryProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<RecommendationsTracker> recommendationsTrackerProvider;

  public final Provider<SearchProperties> searchPropertiesProvider;

  public final Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProviderProvider;

  /**
   * All six providers are stored as given; none is called until get(), so building the factory
   * never triggers creation of a dependency.
   */
  public RecommendationDetailsViewModel_Factory(Provider<User> userProvider,
      Provider<ImageUrlFactory> imageUrlFactoryProvider, Provider<Resources> resourcesProvider,
      Provider<RecommendationsTracker> recommendationsTrackerProvider,
      Provider<SearchProperties> searchPropertiesProvider,
      Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProviderProvider) {
    this.userProvider = userProvider;
    this.imageUrlFactoryProvider = imageUrlFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.recommendationsTrackerProvider = recommendationsTrackerProvider;
    this.searchPropertiesProvider = searchPropertiesProvider;
    this.torlenorBuildConfigProviderProvider = torlenorBuildConfigProviderProvider;
  }

  @Override
  public RecommendationDetailsViewModel get() {
    // Providers are resolved in the constructor's parameter order; a provider that throws stops
    // construction before the ViewModel exists, and each successful call produces a separate
    // ViewModel.
    return newInstance(userProvider.get(), imageUrlFactoryProvider.get(), resourcesProvider.get(), recommendationsTrackerProvider.get(), searchPropertiesProvider.get(), torlenorBuildConfigProviderProvider.get());
  }

  public static RecommendationDetailsViewModel_Factory create(Provider<User> userProvider,
      Provider<ImageUrlFactory> imageUrlFactoryProvider, Provider<Resources> resourcesProvider,
      Provider<RecommendationsTracker> recommendationsTrackerProvider,
      Provider<SearchProperties> searchPropertiesProvider,
      Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProviderProvider) {
    return new RecommendationDetailsViewModel_Factory(userProvider, imageUrlFactoryProvider, resourcesProvider, recommendationsTrackerProvider, searchPropertiesProvider, torlenorBuildConfigProviderProvider);
  }

  /**
   * Static so a caller can build the ViewModel from already resolved values without a factory
   * instance; the parameters mirror the constructor in order.
   */
  public static RecommendationDetailsViewModel newInstance(User user,
      ImageUrlFactory imageUrlFactory, Resources resources,
      RecommendationsTracker recommendationsTracker, SearchProperties searchPropertiesUseCase,
      TorlenorBuildConfigProvider torlenorBuildConfigProvider) {
    return new RecommendationDetailsViewModel(user, imageUrlFactory, resources, recommendationsTracker, searchPropertiesUseCase, torlenorBuildConfigProvider);
  }
}
