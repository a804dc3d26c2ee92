/*
 * Models a broker contact request as one of two serializable variants, each pairing a listing id
 * with the origin type for either an active or a sold listing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.model.BrokerContactOrigin

sealed interface BrokerContactForm {
    val origin: BrokerContactOrigin

    /**
     * The SerialName values fix the type discriminator written to serialized data, so renaming
     * these classes does not change it.
     */
    @Serializable
    @SerialName("se.torlenor.android.contactform.api.BrokerContactForm.ListingBrokerContactForm")
    data class ListingBrokerContactForm(
        val listingId: String,
        override val origin: BrokerContactOrigin.ListingBrokerContactOrigin
    ) : BrokerContactForm

    @Serializable
    @SerialName("se.torlenor.android.contactform.api.BrokerContactForm.SoldListingBrokerContactForm")
    data class SoldListingBrokerContactForm(
        val listingId: String,
        override val origin: BrokerContactOrigin.SoldListingBrokerContactOrigin
    ) : BrokerContactForm
}
