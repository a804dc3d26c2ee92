/*
 * Builds NotificationPresenter instances for Dagger from eight dependencies: the user, four
 * notification operations (get, mark seen, mark read, delete seen), a model mapper, a tracker and
 * a build-config provider. The factory holds one Provider per constructor parameter. get resolves
 * all eight and passes them to newInstance, which calls the constructor directly. create and the
 * public constructor are equivalent ways to build the factory.
 */
package se.torlenor.android.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.TorlenorBuildConfigProvider;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.modelmappers.NotificationModelMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  // Providers are stored unresolved; none is read until get runs, so constructing the factory
  // creates none of the dependencies.
  public final Provider<User> userProvider;

  public final Provider<GetNotifications> getNotificationsProvider;

  public final Provider<MarkSeenNotification> markSeenNotificationProvider;

  public final Provider<MarkReadNotification> markReadNotificationProvider;

  public final Provider<DeleteSeenNotifications> deleteSeenNotificationsProvider;

  public final Provider<NotificationModelMapper> notificationModelMapperProvider;

  // This is the plural NotificationsTracker type, distinct from NotificationTracker, which has its
  // own factory; the presenter takes this one.
  public final Provider<NotificationsTracker> notificationsTrackerProvider;

  public final Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProvider;

  public NotificationPresenter_Factory(Provider<User> userProvider,
      Provider<GetNotifications> getNotificationsProvider,
      Provider<MarkSeenNotification> markSeenNotificationProvider,
      Provider<MarkReadNotification> markReadNotificationProvider,
      Provider<DeleteSeenNotifications> deleteSeenNotificationsProvider,
      Provider<NotificationModelMapper> notificationModelMapperProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProvider) {
    this.userProvider = userProvider;
    this.getNotificationsProvider = getNotificationsProvider;
    this.markSeenNotificationProvider = markSeenNotificationProvider;
    this.markReadNotificationProvider = markReadNotificationProvider;
    this.deleteSeenNotificationsProvider = deleteSeenNotificationsProvider;
    this.notificationModelMapperProvider = notificationModelMapperProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
    this.torlenorBuildConfigProvider = torlenorBuildConfigProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Each call returns a new presenter and resolves the providers left to right in parameter
    // order; any sharing of dependencies comes from how each provider is bound.
    return newInstance(userProvider.get(), getNotificationsProvider.get(), markSeenNotificationProvider.get(), markReadNotificationProvider.get(), deleteSeenNotificationsProvider.get(), notificationModelMapperProvider.get(), notificationsTrackerProvider.get(), torlenorBuildConfigProvider.get());
  }

  public static NotificationPresenter_Factory create(Provider<User> userProvider,
      Provider<GetNotifications> getNotificationsProvider,
      Provider<MarkSeenNotification> markSeenNotificationProvider,
      Provider<MarkReadNotification> markReadNotificationProvider,
      Provider<DeleteSeenNotifications> deleteSeenNotificationsProvider,
      Provider<NotificationModelMapper> notificationModelMapperProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<TorlenorBuildConfigProvider> torlenorBuildConfigProvider) {
    return new NotificationPresenter_Factory(userProvider, getNotificationsProvider, markSeenNotificationProvider, markReadNotificationProvider, deleteSeenNotificationsProvider, notificationModelMapperProvider, notificationsTrackerProvider, torlenorBuildConfigProvider);
  }

  // Builds a presenter from already-resolved values, bypassing the Providers; the parameter order
  // mirrors NotificationPresenter's constructor.
  public static NotificationPresenter newInstance(User user, GetNotifications getNotifications,
      MarkSeenNotification markSeenNotification, MarkReadNotification markReadNotification,
      DeleteSeenNotifications deleteSeenNotifications,
      NotificationModelMapper notificationModelMapper,
      NotificationsTracker notificationsTracker,
      TorlenorBuildConfigProvider torlenorBuildConfigProvider) {
    return new NotificationPresenter(user, getNotifications, markSeenNotification, markReadNotification, deleteSeenNotifications, notificationModelMapper, notificationsTracker, torlenorBuildConfigProvider);
  }
}
