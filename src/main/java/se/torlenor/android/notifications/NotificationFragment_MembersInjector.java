/*
 * Fills the notificationPresenter field of a NotificationFragment. The injector keeps a Provider
 * and, on each injectMembers call, asks it for a presenter and writes that into the fragment. The
 * static injectNotificationPresenter does only the write, so it also works with a presenter
 * obtained some other way.
 */
package se.torlenor.android.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  public final Provider<NotificationPresenter> notificationPresenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new NotificationFragment_MembersInjector(notificationPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Provider.get runs on every injection, so whether two fragments share one presenter depends
    // on how NotificationPresenter is bound, not on this class.
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.notifications.NotificationFragment.notificationPresenter")
  public static void injectNotificationPresenter(NotificationFragment instance,
      NotificationPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }
}
