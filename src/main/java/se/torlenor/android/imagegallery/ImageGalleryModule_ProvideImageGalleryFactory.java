package se.torlenor.android.imagegallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.imagegallery.network.ImageGallery;
import se.torlenor.android.imagegallery.network.ImageGalleryService;

/**
 * Dagger Factory that builds an ImageGallery from two schedulers, an ImageGalleryService and a
 * GraphQlHelper, each taken from its provider. Values flow from the providers, through get, into
 * ImageGalleryModule.provideImageGallery, and its result is checked for null. Storing the
 * providers defers their lookup to each get call. A GetGalleryItems factory that is given this
 * factory as its ImageGallery provider would trigger one such lookup chain per GetGalleryItems it
 * builds.
 */
@DaggerGenerated
public final class ImageGalleryModule_ProvideImageGalleryFactory implements Factory<ImageGallery> {
  public final ImageGalleryModule module;

  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  /**
   * Usually backed by the ImageGalleryService factory, which builds the service from a Retrofit
   * instance.
   */
  public final Provider<ImageGalleryService> imageGalleryServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public ImageGalleryModule_ProvideImageGalleryFactory(ImageGalleryModule module,
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<ImageGalleryService> imageGalleryServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.module = module;
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.imageGalleryServiceProvider = imageGalleryServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public ImageGallery get() {
    // All four dependencies are fetched before the module method runs, so a failing provider stops
    // the call before any ImageGallery is built.
    return provideImageGallery(module, executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), imageGalleryServiceProvider.get(), graphQlHelperProvider.get());
  }

  public static ImageGalleryModule_ProvideImageGalleryFactory create(ImageGalleryModule module,
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<ImageGalleryService> imageGalleryServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    return new ImageGalleryModule_ProvideImageGalleryFactory(module, executionSchedulerProvider, postExecutionSchedulerProvider, imageGalleryServiceProvider, graphQlHelperProvider);
  }

  public static ImageGallery provideImageGallery(ImageGalleryModule instance,
      ExecutionScheduler executionScheduler, PostExecutionScheduler postExecutionScheduler,
      ImageGalleryService imageGalleryService, GraphQlHelper graphQlHelper) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideImageGallery(executionScheduler, postExecutionScheduler, imageGalleryService, graphQlHelper));
  }
}
