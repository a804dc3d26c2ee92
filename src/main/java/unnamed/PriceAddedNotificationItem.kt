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

    companion object {
        /** Preview sample: a price added to a listing, unread. */
        val SAMPLE = PriceAddedNotificationItem(
            id = "669",
            title = "Pris tillagt",
            isRead = false,
            isSeen = false,
            createdAt = java.time.Instant.now().epochSecond.toDouble(),
            description = "Utgångspris 2 500 000 kr",
            listingId = ListingIdType.Fallback("657587"),
            streetAddress = "Exempelgatan 2",
            image = Image.sample,
        )
    }
}
