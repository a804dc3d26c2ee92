/*
 * Builds GetGalleryItems objects for Dagger by holding one Provider for each of the four
 * constructor arguments and pulling a value from each whenever get() is called. create() wraps a
 * set of providers in a factory. newInstance() is the one place that calls the constructor, so the
 * provider path and direct callers pass the arguments in the same order.
 */
package se.torlenor.android.imagegallery.gallery.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.bank.IsBankAvailable;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.imagegallery.network.ImageGallery;

@DaggerGenerated
public final class GetGalleryItems_Factory implements Factory<GetGalleryItems> {
  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<IsBankAvailable> isBankAvailableProvider;

  public final Provider<ImageGallery> imageGalleryProvider;

  public GetGalleryItems_Factory(Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<IsBankAvailable> isBankAvailableProvider,
      Provider<ImageGallery> imageGalleryProvider) {
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.isBankAvailableProvider = isBankAvailableProvider;
    this.imageGalleryProvider = imageGalleryProvider;
  }

  @Override
  public GetGalleryItems get() {
    // Each call asks every provider for a value again, so whether a new GetGalleryItems shares its
    // schedulers, bank check or gallery with earlier ones depends on how each Provider was bound,
    // not on this class.
    return newInstance(executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), isBankAvailableProvider.get(), imageGalleryProvider.get());
  }

  public static GetGalleryItems_Factory create(
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<IsBankAvailable> isBankAvailableProvider,
      Provider<ImageGallery> imageGalleryProvider) {
    return new GetGalleryItems_Factory(executionSchedulerProvider, postExecutionSchedulerProvider, isBankAvailableProvider, imageGalleryProvider);
  }

  /**
   * Argument order must match the GetGalleryItems constructor: execution scheduler, post-execution
   * scheduler, bank check, then gallery.
   */
  public static GetGalleryItems newInstance(ExecutionScheduler executionScheduler,
      PostExecutionScheduler postExecutionScheduler, IsBankAvailable isBankAvailable,
      ImageGallery imageGallery) {
    return new GetGalleryItems(executionScheduler, postExecutionScheduler, isBankAvailable, imageGallery);
  }
}
