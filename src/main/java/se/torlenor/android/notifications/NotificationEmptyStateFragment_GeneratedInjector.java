/*
 * Declares the entry point, installed in Hilt's FragmentComponent, whose
 * injectNotificationEmptyStateFragment method the component implements to fill
 * NotificationEmptyStateFragment's injected fields.
 */
package se.torlenor.android.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationEmptyStateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationEmptyStateFragment_GeneratedInjector {
  void injectNotificationEmptyStateFragment(NotificationEmptyStateFragment notificationEmptyStateFragment);
}
