/*
 * Holds the data of one bidding-started notification and its listing, plus a fixed SAMPLE
 * instance.
 */
package unnamed

import java.time.Instant
import kotlin.time.Duration.Companion.days
import kotlin.time.toJavaDuration
import se.torlenor.android.domain.imageloading.Image

data class BiddingStartedNotificationItem(
    override val id: String,
    val title: String,
    val isRead: Boolean,
    val isSeen: Boolean,
    val createdAt: Double,
    val listingIdType: ListingIdType,
    val listingAddress: String?,
    val listingArea: String?,
    val listingImage: Image?
) : Identifiable {
    /**
     * Enabled state mirrors the read flag, so an unread item reports false.
     */
    override val isEnabled: Boolean
        get() = isRead

    companion object {
        /**
         * createdAt is epoch seconds as a Double, set to four days before the moment the companion
         * is initialized, so it differs between runs.
         */
        val SAMPLE = BiddingStartedNotificationItem(
            id = "667",
            title = "Budgvining påbörjad",
            isRead = false,
            isSeen = false,
            createdAt = Instant.now().minus(4.days.toJavaDuration()).epochSecond.toDouble(),
            listingIdType = ListingIdType.Id("657585"),
            listingAddress = "Exempelgatan, 1",
            listingArea = "Telefonplan",
            listingImage = Image.sample
        )
    }
}
