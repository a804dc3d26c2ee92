// Written for the build: the price-added notification item that notifications/extension/NotificationExtensions builds
// and notificationinbox/ui/NotificationItem shows (declared nowhere); members as the builder names them.
package unnamed

import se.torlenor.android.domain.imageloading.Image

data class PriceAddedNotificationItem(
    override val id: String,
    val title: String,
    val isRead: Boolean,
    val isSeen: Boolean,
    val createdAt: Double,
    val description: String?,
    val listingId: ListingIdType,
    val streetAddress: String?,
    val image: Image?,
) : Identifiable {
    /**
     * Enabled state follows isRead, as for the other notification items.
     */
    override val isEnabled: Boolean
        get() = isRead
}
