/*
 * Notification list item for a bidding-started event. Its init block fixes the gavel icon and the
 * BIDDING_STARTED type, so callers only fill in the property fields.
 */
package se.torlenor.android.notifications

import se.torlenor.android.R
import se.torlenor.android.domain.deprecated.core.models.NotificationItem
import se.torlenor.android.domain.dtos.NotificationType

class BiddingStartedItem : NotificationItem() {
    var typeId: Int = 0
    var area: String? = null
    var propertyId: String = ""
    var address: String? = null

    init {
        resId = R.drawable.ic_icon_gavel
        type = NotificationType.BIDDING_STARTED
    }
}
