/*
 * Builds SnowplowTrackerInitializer objects for Dagger from the Application, a
 * TrackerSettingsService and a GraphQlHelper. get resolves the three providers and passes them to
 * newInstance, which calls the constructor. TrackerSettingsService is the type that
 * SnowplowModule_TrackerSettingsService$app_releaseFactory supplies, so that factory's null check
 * applies before the initializer ever sees the service.
 */
package se.torlenor.android.core.tracking.snowplow;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.tracking.snowplow.network.TrackerSettingsService;

@DaggerGenerated
public final class SnowplowTrackerInitializer_Factory implements Factory<SnowplowTrackerInitializer> {
  public final Provider<Application> applicationProvider;

  /**
   * Read on each get, so unless the binding is scoped, a new initializer can receive a different
   * service instance.
   */
  public final Provider<TrackerSettingsService> trackerSettingsServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public SnowplowTrackerInitializer_Factory(Provider<Application> applicationProvider,
      Provider<TrackerSettingsService> trackerSettingsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.trackerSettingsServiceProvider = trackerSettingsServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
  }

  @Override
  public SnowplowTrackerInitializer get() {
    // Resolved in constructor order: application, settings service, then helper; a provider that
    // throws stops construction.
    return newInstance(applicationProvider.get(), trackerSettingsServiceProvider.get(), graphQlHelperProvider.get());
  }

  public static SnowplowTrackerInitializer_Factory create(
      Provider<Application> applicationProvider,
      Provider<TrackerSettingsService> trackerSettingsServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider) {
    return new SnowplowTrackerInitializer_Factory(applicationProvider, trackerSettingsServiceProvider, graphQlHelperProvider);
  }

  public static SnowplowTrackerInitializer newInstance(Application application,
      TrackerSettingsService trackerSettingsService, GraphQlHelper graphQlHelper) {
    // Argument order must match the SnowplowTrackerInitializer constructor.
    return new SnowplowTrackerInitializer(application, trackerSettingsService, graphQlHelper);
  }
}
