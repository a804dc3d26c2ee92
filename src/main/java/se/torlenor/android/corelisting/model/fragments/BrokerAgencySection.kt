/*
 * Models an agency section of a listing as an immutable data class, with nested types for its
 * logo, colour branding, selling points and a sealed set of entitlements. Entitlements sit in an
 * ImmutableList so a section can be compared and shared by value, and callers tell them apart by
 * matching on the sealed interface. Companion objects supply fixed sample instances built from one
 * another: defaultSection uses lightLogo and default entitlements, which reuse darkBranding,
 * lightBranding and defaultSellingPoint.
 */
package se.torlenor.android.corelisting.model.fragments

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The constructor places no limit on entitlements, so the list may be empty, repeat a kind or mix
 * kinds in any order.
 */
data class BrokerAgencySection(
    val id: String,
    val name: String,
    val phoneNumber: String?,
    val email: String?,
    val enhancedBrokerCard: Boolean,
    val enhancedBrokerAgencyCard: Boolean,
    val compactLogoUrl: String?,
    val compactLogo: Logo?,
    val watchSoldPrice: Boolean,
    val isKronofogden: Boolean,
    val isDeveloper: Boolean,
    val url: String?,
    val entitlements: ImmutableList<Entitlement>
) {

    /**
     * Being sealed, a when over an Entitlement can be exhaustive with no else branch, covering the
     * four kinds declared here.
     */
    sealed interface Entitlement {
        data class EnhancedBranding(
            val darkMode: Branding,
            val lightMode: Branding
        ) : Entitlement {
            companion object {
                val defaultEnhancedBranding = EnhancedBranding(
                    darkMode = Branding.darkBranding,
                    lightMode = Branding.lightBranding
                )
            }
        }

        data class UniqueSellingPoints(
            val points: ImmutableList<UniqueSellingPoint>
        ) : Entitlement {
            companion object {
                /**
                 * Holds three points: the first and third are the same instance and so compare
                 * equal, while the middle is a copy that differs only in description.
                 */
                val defaultPoints = UniqueSellingPoints(
                    persistentListOf(
                        UniqueSellingPoint.defaultSellingPoint,
                        UniqueSellingPoint.defaultSellingPoint.copy(
                            description = "Some much shorter text copy about how great we are."
                        ),
                        UniqueSellingPoint.defaultSellingPoint
                    )
                )
            }
        }

        data object ImageGalleryPromotion : Entitlement
        /**
         * A plain object, unlike the data object above, keeps the default toString and equality by
         * identity.
         */
        object PlaceholderEntitlement : Entitlement
    }

    data class Logo(val lightModeUrl: String?, val darkModeUrl: String?) {
        companion object {
            val lightLogo = Logo(
                "https://www.listings.test/agency",
                "https://www.listings.test/agency/dark"
            )
            val wideLogo = Logo(
                "https://www.listings.test/agency/wide",
                "https://www.listings.test/agency/dark/wide"
            )
        }
    }

    /**
     * In both samples below, brandedWideLogoUrl and unbrandedWideLogoUrl hold the same value, and
     * the dark colour is white while the light colour is black.
     */
    data class Branding(
        val color: String?,
        val logoUrl: String?,
        val brandedWideLogoUrl: String?,
        val unbrandedWideLogoUrl: String?
    ) {
        companion object {
            val darkBranding = Branding(
                "#FFFFFF",
                "https://www.listings.test/agency/dark",
                "https://www.listings.test/agency/dark/wide",
                "https://www.listings.test/agency/dark/wide"
            )
            val lightBranding = Branding(
                "#000000",
                "https://www.listings.test/agency",
                "https://www.listings.test/agency/wide",
                "https://www.listings.test/agency/wide"
            )
        }
    }

    data class UniqueSellingPoint(
        val title: String,
        val description: String,
        val imageUrl: String?,
        val ctaLink: String?,
        val ctaText: String?
    ) {
        companion object {
            /**
             * Arguments are positional, so their order must match title, description, imageUrl,
             * ctaLink, ctaText.
             */
            val defaultSellingPoint = UniqueSellingPoint(
                "Få koll på marknadsläget",
                "Våra mäklare hjälper dig snabbt och kostnadsfritt att förstå vad din bostad kan vara värd – en bra start oavsett om du planerar att sälja eller bara vill få bättre koll.",
                "https://www.listings.test/listing",
                "https://",
                "Boka värdering"
            )
        }
    }

    companion object {
        /**
         * Holds three of the four entitlement kinds; PlaceholderEntitlement is left out, and
         * compactLogoUrl repeats the light URL of Logo.lightLogo.
         */
        val defaultSection = BrokerAgencySection(
            id = "43",
            name = "Mäkleriet",
            phoneNumber = "123345",
            email = "mail@example.com",
            enhancedBrokerCard = false,
            enhancedBrokerAgencyCard = false,
            compactLogoUrl = "https://www.listings.test/agency",
            compactLogo = Logo.lightLogo,
            watchSoldPrice = true,
            isKronofogden = false,
            isDeveloper = false,
            url = "https://",
            entitlements = persistentListOf(
                Entitlement.UniqueSellingPoints.defaultPoints,
                Entitlement.EnhancedBranding.defaultEnhancedBranding,
                Entitlement.ImageGalleryPromotion
            )
        )
    }
}
