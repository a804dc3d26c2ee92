/*
 * Forwards each emitted Boolean to the fragment view model's notification badge update.
 */
package se.torlenor.android.myhemnet

import kotlinx.coroutines.flow.FlowCollector

class NotificationBadgeCollector(
  private val fragment: MyTorlenorFragment,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    fragment.viewModel.updateNotificationBadge(value)
  }
}
