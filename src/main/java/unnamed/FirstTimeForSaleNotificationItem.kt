// Written for the build: the first-time-for-sale notification item that notifications/extension/NotificationExtensions
// builds and notificationinbox/ui/NotificationItem shows (declared nowhere); members as the builder names them.
package unnamed

import se.torlenor.android.domain.imageloading.Image

data class FirstTimeForSaleNotificationItem(
    override val id: String,
    val isRead: Boolean,
    val isSeen: Boolean,
    val createdAt: Double,
    val listingTitle: String,
    val description: String,
    val listingId: ListingIdType,
    val image: Image?,
) : Identifiable {
    /**
     * Enabled state follows isRead, as for the other notification items.
     */
    override val isEnabled: Boolean
        get() = isRead

    companion object {
        /** Preview sample: a listing for sale for the first time, unread. */
        val SAMPLE = FirstTimeForSaleNotificationItem(
            id = "668",
            isRead = false,
            isSeen = false,
            createdAt = java.time.Instant.now().epochSecond.toDouble(),
            listingTitle = "Exempelgatan 1",
            description = "Till salu för första gången",
            listingId = ListingIdType.Fallback("657586"),
            image = Image.sample,
        )
    }
}
