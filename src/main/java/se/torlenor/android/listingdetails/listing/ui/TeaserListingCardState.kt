/*
 * Immutable UI state for a compact teaser card that shows a listing's id, title, subtitle with a
 * tinted icon, details label, broker logo and name, and an optional image. Nested types group the
 * subtitle icon and the logo, and each provides a default that is used to build the preview state.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.ui.graphics.Color
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.nest.icons.IconType
import unnamed.purple600
import unnamed.ValuePair

/**
 * Image is nullable, so a card can be built without one. All other fields are required strings or
 * nested values.
 */
data class TeaserListingCardState(
    val id: String,
    val title: String,
    val subtitle: String,
    val subtitleIcon: SubtitleIcon,
    val detailsLabel: String,
    val brokerLogo: BrokerLogo,
    val brokerNameLabel: String,
    val image: Image?
) {

    data class SubtitleIcon(
        val iconType: IconType,
        val tint: Color,
    ) {
        /**
         * Secondary constructor that unpacks a ValuePair, using first as the icon type and second
         * as the tint.
         */
        constructor(iconAndType: ValuePair<IconType, Color>) : this(iconAndType.first, iconAndType.second)

        companion object {
            // Used by the preview; pairs the apartment icon with the purple600 tint.
            val defaultIcon = SubtitleIcon(
                iconType = IconType.PropertyApartment,
                tint = purple600
            )
        }
    }

    /**
     * Holds the logo URL as a plain string, with a flag for drawing the logo on a background. The
     * default logo sets that flag to false.
     */
    data class BrokerLogo(
        val logoUrl: String,
        val showBackground: Boolean,
    ) {
        companion object {
            val defaultLogo = BrokerLogo(
                logoUrl = "https://www.listings-portal.example/agency",
                showBackground = false,
            )
        }
    }

    companion object {
        /**
         * The preview takes the broker name from BrokerAgency.SAMPLE and the image from
         * Image.sample.
         */
        val previewState = TeaserListingCardState(
            id = "123",
            title = "Södermalm",
            subtitle = "Stockholms kommun",
            subtitleIcon = SubtitleIcon.defaultIcon,
            detailsLabel = "72 m² · 3 rum",
            brokerLogo = BrokerLogo.defaultLogo,
            brokerNameLabel = BrokerAgency.SAMPLE.name,
            image = Image.sample
        )
    }
}
