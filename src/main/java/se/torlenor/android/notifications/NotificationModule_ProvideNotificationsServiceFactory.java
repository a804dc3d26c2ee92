/*
 * Adapts NotificationModule.provideNotificationsService to Dagger's Factory, so the graph can
 * obtain a NotificationsService built from a Retrofit instance. Each get pulls a Retrofit from the
 * provider at call time, then delegates to the module instance given at construction.
 */
package se.torlenor.android.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.notifications.network.NotificationsService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationModule_ProvideNotificationsServiceFactory implements Factory<NotificationsService> {
  public final NotificationModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NotificationModule_ProvideNotificationsServiceFactory(NotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsService get() {
    // Retrofit is resolved here rather than in the constructor, so building the factory does not
    // build Retrofit.
    return provideNotificationsService(module, retrofitProvider.get());
  }

  public static NotificationModule_ProvideNotificationsServiceFactory create(
      NotificationModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationModule_ProvideNotificationsServiceFactory(module, retrofitProvider);
  }

  public static NotificationsService provideNotificationsService(NotificationModule instance,
      Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw instead of passing null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsService(retrofit));
  }
}
