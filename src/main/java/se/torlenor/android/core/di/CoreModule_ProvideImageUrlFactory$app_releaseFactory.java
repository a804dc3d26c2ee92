/*
 * Provides the ImageUrlFactory that CoreModule creates. The module is the only dependency, and
 * each get() delegates to it through the static provide method.
 */
package se.torlenor.android.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.torlenor.android.common.imageloading.ImageUrlFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoreModule_ProvideImageUrlFactory$app_releaseFactory implements Factory<ImageUrlFactory> {
  // Stored as given; a null module fails only when get() calls into it.
  public final CoreModule module;

  public CoreModule_ProvideImageUrlFactory$app_releaseFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ImageUrlFactory get() {
    return provideImageUrlFactory$app_release(module);
  }

  public static CoreModule_ProvideImageUrlFactory$app_releaseFactory create(CoreModule module) {
    return new CoreModule_ProvideImageUrlFactory$app_releaseFactory(module);
  }

  public static ImageUrlFactory provideImageUrlFactory$app_release(CoreModule instance) {
    // Rejects a null result with a NullPointerException before returning.
    return Preconditions.checkNotNullFromProvides(instance.provideImageUrlFactory$app_release());
  }
}
