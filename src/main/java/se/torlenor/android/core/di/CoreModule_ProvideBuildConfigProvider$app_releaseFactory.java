/*
 * Turns CoreModule's build-config method into a Provider. get() and the static method both
 * delegate to the module and reject a null result. The class holds no state beyond the module
 * reference.
 */
package se.torlenor.android.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.torlenor.android.core.config.TorlenorBuildConfigProvider;

/**
 * Supplies TorlenorBuildConfigProvider from CoreModule. It needs nothing besides the module, and the
 * config and User factories consume this type.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideBuildConfigProvider$app_releaseFactory implements Factory<TorlenorBuildConfigProvider> {
  public final CoreModule module;

  public CoreModule_ProvideBuildConfigProvider$app_releaseFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public TorlenorBuildConfigProvider get() {
    return provideBuildConfigProvider$app_release(module);
  }

  // Same as calling the constructor; the module is stored exactly as given.
  public static CoreModule_ProvideBuildConfigProvider$app_releaseFactory create(CoreModule module) {
    return new CoreModule_ProvideBuildConfigProvider$app_releaseFactory(module);
  }

  public static TorlenorBuildConfigProvider provideBuildConfigProvider$app_release(
      CoreModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildConfigProvider$app_release());
  }
}
