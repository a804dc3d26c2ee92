/*
 * Builds ImageGallery instances for Dagger from four providers: two schedulers, an
 * ImageGalleryService and a GraphQlHelper. The constructor and create only store the providers and
 * resolve nothing. get() pulls one value from each provider in constructor order and passes them
 * to newInstance, which calls the ImageGallery constructor directly.
 */
package se.torlenor.android.imagegallery.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;

@DaggerGenerated
public final class ImageGallery_Factory implements Factory<ImageGallery> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<ImageGalleryService> imageGalleryServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public ImageGallery_Factory(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<ImageGalleryService> imageGalleryServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.imageGalleryServiceProvider = imageGalleryServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public ImageGallery get() {
    // Each call asks every provider again and builds a new ImageGallery. Whether its dependencies
    // are shared or fresh depends on the providers' own scoping, not on this factory.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), imageGalleryServiceProvider.get(), graphQlHelperProvider.get());
  }

  public static ImageGallery_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<ImageGalleryService> imageGalleryServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    return new ImageGallery_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, imageGalleryServiceProvider, graphQlHelperProvider);
  }

  /**
   * Takes ready values, so code that already holds the four dependencies can build an ImageGallery
   * without any Provider or Dagger graph.
   */
  public static ImageGallery newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, ImageGalleryService imageGalleryService,
      GraphQlHelper graphQlHelper) {
    return new ImageGallery(executionScheduler, postExecutionScheduler, imageGalleryService, graphQlHelper);
  }
}
