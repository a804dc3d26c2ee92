/*
 * Notification list item for new listings, tied to a subscription through subscriptionId. It is
 * preset with the small search icon and the NEW_LISTINGS type.
 */
package se.torlenor.android.notifications

import se.torlenor.android.R
import se.torlenor.android.domain.deprecated.core.models.NotificationItem
import se.torlenor.android.domain.dtos.NotificationType

class NewListingsItem: NotificationItem() {
    var subscriptionId: String = ""
    init {
        resId = R.drawable.ic_search_small
        type = NotificationType.NEW_LISTINGS
    }
}
