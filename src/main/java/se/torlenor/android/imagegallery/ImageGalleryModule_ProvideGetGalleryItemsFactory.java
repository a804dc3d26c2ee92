/*
 * Dagger Factory that builds a GetGalleryItems. It reads an execution scheduler, a post-execution
 * scheduler, an IsBankAvailable and an ImageGallery from their providers and passes them to
 * ImageGalleryModule.provideGetGalleryItems. The constructor and create only store references, so
 * nothing is resolved until get runs. Each get call reads every provider again, so whether
 * instances are shared depends on those providers. The static provideGetGalleryItems serves
 * callers that already hold the four values.
 */
package se.torlenor.android.imagegallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.bank.IsBankAvailable;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.imagegallery.gallery.pager.GetGalleryItems;
import se.torlenor.android.imagegallery.network.ImageGallery;

@DaggerGenerated
public final class ImageGalleryModule_ProvideGetGalleryItemsFactory implements Factory<GetGalleryItems> {
  /**
   * Module instance whose provideGetGalleryItems does the actual construction.
   */
  public final ImageGalleryModule module;

  public final Provider<ExecutionScheduler> executionSchedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<IsBankAvailable> isBankAvailableProvider;

  public final Provider<ImageGallery> imageGalleryProvider;

  public ImageGalleryModule_ProvideGetGalleryItemsFactory(ImageGalleryModule module,
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<IsBankAvailable> isBankAvailableProvider,
      Provider<ImageGallery> imageGalleryProvider) {
    this.module = module;
    this.executionSchedulerProvider = executionSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.isBankAvailableProvider = isBankAvailableProvider;
    this.imageGalleryProvider = imageGalleryProvider;
  }

  @Override
  public GetGalleryItems get() {
    // Providers are read in the order of the module method's parameters, and a fresh
    // GetGalleryItems comes back on each call unless the module reuses one.
    return provideGetGalleryItems(module, executionSchedulerProvider.get(), postExecutionSchedulerProvider.get(), isBankAvailableProvider.get(), imageGalleryProvider.get());
  }

  public static ImageGalleryModule_ProvideGetGalleryItemsFactory create(ImageGalleryModule module,
      Provider<ExecutionScheduler> executionSchedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<IsBankAvailable> isBankAvailableProvider,
      Provider<ImageGallery> imageGalleryProvider) {
    return new ImageGalleryModule_ProvideGetGalleryItemsFactory(module, executionSchedulerProvider, postExecutionSchedulerProvider, isBankAvailableProvider, imageGalleryProvider);
  }

  public static GetGalleryItems provideGetGalleryItems(ImageGalleryModule instance,
      ExecutionScheduler executionScheduler, PostExecutionScheduler postExecutionScheduler,
      IsBankAvailable isBankAvailable, ImageGallery imageGallery) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands null on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetGalleryItems(executionScheduler, postExecutionScheduler, isBankAvailable, imageGallery));
  }
}
