/*
 * Holds what the broker agency selling-point section needs: an ordered list of points plus the
 * branding that colours it. The companion object builds a ready-made default state with three
 * points, and agency branding whose light and dark background colours are overridden. Each point
 * carries its own optional image, button text and click handler.
 */
package se.torlenor.android.listingdetails.listing.ui.brokeragencyusp

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.ui.components.branding.BrandingState

data class BrokerAgencyUspState(
    val points: ImmutableList<Point>,
    val branding: BrandingState
) {
    /**
     * Image, call-to-action text and click handler are nullable, so a point may carry only a title
     * and description. How a missing value is rendered is left to whoever consumes the state.
     */
    data class Point(
        val title: String,
        val description: String,
        val imageUrl: String?,
        val ctaText: String?,
        val onClick: (() -> Unit)?,
    )

    companion object {

        /**
         * Each point gets its own function reference, so the three onClick values are distinct.
         * Because onClick is part of Point's data-class equality, otherwise identical points still
         * compare unequal.
         */
        private fun onFirstPointClick() {}

        private fun onSecondPointClick() {}

        private fun onThirdPointClick() {}

        /**
         * Built once when the companion object initialises and shared by every reader. The second
         * point's short description sits between two long ones, so the points differ in text
         * length. copy on BrandingState.defaultAgency replaces only the two background colours and
         * keeps its other fields.
         */
        val defaultState = BrokerAgencyUspState(
            points = persistentListOf(
                Point(
                    title = "Få koll på marknadsläget",
                    description = "Våra mäklare hjälper dig snabbt och kostnadsfritt att förstå vad din bostad kan vara värd – en bra start oavsett om du planerar att sälja eller bara vill få bättre koll.",
                    imageUrl = "https://www.homes.example/listing",
                    ctaText = "Boka värdering",
                    onClick = ::onFirstPointClick
                ),
                Point(
                    title = "Få koll på marknadsläget",
                    description = "Some much shorter text copy about how great we are.",
                    imageUrl = "https://www.homes.example/listing",
                    ctaText = "Boka värdering",
                    onClick = ::onSecondPointClick
                ),
                Point(
                    title = "Få koll på marknadsläget",
                    description = "Våra mäklare hjälper dig snabbt och kostnadsfritt att förstå vad din bostad kan vara värd – en bra start oavsett om du planerar att sälja eller bara vill få bättre koll.",
                    imageUrl = "https://www.homes.example/listing",
                    ctaText = "Boka värdering",
                    onClick = ::onThirdPointClick
                ),
            ),
            branding = BrandingState.defaultAgency.copy(
                lightModeBackgroundColor = Color(0xFF233450),
                darkModeBackgroundColor = Color(0xD9FFFFFF)
            ),
        )
    }
}
