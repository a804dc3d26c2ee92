/*
 * Fills the injected presenter field of a NotificationEmptyStateFragment. injectMembers asks the
 * stored provider for a NotificationEmptyStatePresenter and passes it to the static
 * injectPresenter, which assigns the fragment's presenter field directly.
 */
package se.torlenor.android.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationEmptyStateFragment_MembersInjector implements MembersInjector<NotificationEmptyStateFragment> {
  public final Provider<NotificationEmptyStatePresenter> presenterProvider;

  public NotificationEmptyStateFragment_MembersInjector(
      Provider<NotificationEmptyStatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationEmptyStateFragment> create(
      Provider<NotificationEmptyStatePresenter> presenterProvider) {
    return new NotificationEmptyStateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationEmptyStateFragment instance) {
    // A presenter is requested on every call, so injecting the same fragment twice replaces the
    // field with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.notifications.NotificationEmptyStateFragment.presenter")
  public static void injectPresenter(NotificationEmptyStateFragment instance,
      NotificationEmptyStatePresenter presenter) {
    instance.presenter = presenter;
  }
}
