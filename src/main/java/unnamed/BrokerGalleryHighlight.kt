/*
 * Holds the title, subtitle, background image, optional thumbnail URL and broker name for a
 * listing-card extra, and offers one prebuilt sample instance. Equality, hashing and toString are
 * written by hand over all five properties, so adding a property means updating all three.
 */
package unnamed

import se.torlenor.android.domain.imageloading.Image

class BrokerGalleryHighlight(
    override val title: String,
    override val subtitle: String,
    override val backgroundImage: Image,
    override val thumbnailUrl: String?,
    val brokerName: String,
) : ListingCardExtra {

    companion object {
        /**
         * Shared fixed instance built from literal values and Image.sample.
         */
        val BROKER_HIGHLIGHT = BrokerGalleryHighlight(
            title = "Kontakta mig vid intresse",
            subtitle = "Exempelbyrån Sjöby, Norrvik",
            backgroundImage = Image.sample,
            thumbnailUrl = "https://www.listings.test/broker",
            brokerName = "Kim Exempelsson",
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrokerGalleryHighlight) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (backgroundImage != other.backgroundImage) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (brokerName != other.brokerName) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 before adding the next property's hash, so
        // the order of properties changes the result.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + backgroundImage.hashCode()
        // A null thumbnail URL contributes 0, so two instances without a thumbnail still hash
        // alike.
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + brokerName.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrokerGalleryHighlight(title=$title, " +
            "subtitle=$subtitle, " +
            "backgroundImage=$backgroundImage, " +
            "thumbnailUrl=$thumbnailUrl, " +
            "brokerName=$brokerName" +
            ")"
    }
}
