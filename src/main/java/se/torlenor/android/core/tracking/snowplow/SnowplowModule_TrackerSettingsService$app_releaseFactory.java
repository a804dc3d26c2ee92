/*
 * Supplies TrackerSettingsService for Dagger by passing the Retrofit instance from its provider to
 * SnowplowModule.trackerSettingsService$app_release on each get. A null result from the module is
 * turned into an exception by Preconditions.checkNotNullFromProvides instead of reaching callers.
 */
package se.torlenor.android.core.tracking.snowplow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.core.tracking.snowplow.network.TrackerSettingsService;

@DaggerGenerated
public final class SnowplowModule_TrackerSettingsService$app_releaseFactory implements Factory<TrackerSettingsService> {
  public final SnowplowModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SnowplowModule_TrackerSettingsService$app_releaseFactory(SnowplowModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackerSettingsService get() {
    // Retrofit is fetched on each call, while the module stays the one given at construction.
    return trackerSettingsService$app_release(module, retrofitProvider.get());
  }

  public static SnowplowModule_TrackerSettingsService$app_releaseFactory create(
      SnowplowModule module, Provider<Retrofit> retrofitProvider) {
    return new SnowplowModule_TrackerSettingsService$app_releaseFactory(module, retrofitProvider);
  }

  public static TrackerSettingsService trackerSettingsService$app_release(SnowplowModule instance,
      Retrofit retrofit) {
    // Returns the module's service unchanged when it is not null.
    return Preconditions.checkNotNullFromProvides(instance.trackerSettingsService$app_release(retrofit));
  }
}
