/*
 * Describes a new-listings notification tied to a subscription by id and name, as an Identifiable
 * value with field-by-field equality, hashing and a text form. Its enabled state is taken directly
 * from the read flag. The companion holds a SAMPLE instance whose creation time is five minutes
 * before the moment the companion is first initialized.
 */
package unnamed

import java.time.Instant
import kotlin.time.Duration.Companion.minutes
import kotlin.time.toJavaDuration

class NewListingsNotification(
    override val id: String,
    val title: String,
    val isRead: Boolean,
    val isSeen: Boolean,
    val createdAt: Double,
    val numberOfNewListings: Int,
    val subscriptionId: String,
    val subscriptionName: String,
) : Identifiable {

    /**
     * isEnabled just mirrors isRead, and isSeen has no effect on it, so an item that is seen but
     * unread reports false.
     */
    override val isEnabled: Boolean get() = isRead

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewListingsNotification) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (isRead != other.isRead) return false
        if (isSeen != other.isSeen) return false
        // compareTo is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches how Double.hashCode treats those values.
        if (createdAt.compareTo(other.createdAt) != 0) return false
        if (numberOfNewListings != other.numberOfNewListings) return false
        if (subscriptionId != other.subscriptionId) return false
        if (subscriptionName != other.subscriptionName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isRead.hashCode()
        result = 31 * result + isSeen.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + numberOfNewListings.hashCode()
        result = 31 * result + subscriptionId.hashCode()
        result = 31 * result + subscriptionName.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewListingsNotificationItem(id=$id, title=$title, isRead=$isRead, isSeen=$isSeen, createdAt=$createdAt, numberOfNewListings=$numberOfNewListings, subscriptionId=$subscriptionId, subscriptionName=$subscriptionName)"
    }

    companion object {
        val SAMPLE: NewListingsNotification = run {
            // createdAt is epoch seconds as a Double, with fractions of a second dropped; e.g. now
            // at 1000300 seconds gives 1000000.0. The value is fixed once, so SAMPLE does not move
            // with later time.
            val longAgo = Instant.now().minus(5.minutes.toJavaDuration())
            NewListingsNotification(
                id = "667",
                title = "Budgvining påbörjad",
                isRead = true,
                isSeen = false,
                createdAt = longAgo.epochSecond.toDouble(),
                numberOfNewListings = 25,
                subscriptionId = "645646",
                subscriptionName = "Årsta"
            )
        }
    }
}
