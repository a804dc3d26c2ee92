/*
 * Adapts MainActivity.onEnableNotifications to a two-argument function type and passes the result
 * callback and the optional item type straight through.
 */
package se.torlenor.android.main

import se.torlenor.android.common.analytics.ga4.model.ItemType

internal class EnableNotificationsReference2(private val activity: MainActivity) : Function2<(Boolean) -> Unit, ItemType?, Unit> {
    override fun invoke(p1: (Boolean) -> Unit, p2: ItemType?) {
        activity.onEnableNotifications(p1, p2)
    }
}
