/*
 * Fetches sellers-page data over GraphQL through one Apollo client, acting as both the page source
 * and the verified-URL source. getSellersPage runs the listing query and maps the listing result
 * into a ListingFilter, throwing when no listing comes back. fetchVerifiedSellerUrl reads the
 * current user's sellers pages. The private mapper picks one branch based on which listing kind is
 * present, checked in a fixed order.
 */
package se.torlenor.android.sellers.network

import se.torlenor.android.domain.extensions.toHousingForm
import unnamed.AndroidGetMyHomeSellersPageLinkQuery
import com.apollographql.apollo.ApolloClient
import unnamed.ListingFilter
import unnamed.ListingQueryData
import unnamed.SellersPageSource
import unnamed.VerifiedSellerUrlSource
import unnamed.toImage

class SellersGraphService(
    private val apolloClient: ApolloClient,
) : SellersPageSource, VerifiedSellerUrlSource {

    override suspend fun getSellersPage(
        propertyId: String?,
        token: String?,
    ): ListingFilter {
        val response = apolloClient.query(
            ListingQueryData(propertyId, token)
        ).execute()
        // A missing listing, whether from a null data payload or from GraphQL errors, becomes an
        // IllegalStateException whose message carries the property id and any error list.
        return response.data?.listing?.let { listingResult ->
            listingResult.toSellersPage()
        } ?: throw IllegalStateException(
            "Couldn't parse GetSellersPageQuery response. " +
                    "PropertyId = $propertyId, " +
                    "errors = ${response.errors?.joinToString { it.toString() }}"
        )
    }

    override suspend fun fetchVerifiedSellerUrl(): String? {
        val response = apolloClient.query(
            AndroidGetMyHomeSellersPageLinkQuery()
        ).execute()
        // Skips pages with a null or blank verified URL and returns the first usable one, or null
        // when none exist or the user data is absent.
        return response.data?.me?.sellersPages
            ?.firstOrNull { !it.verifiedSellerUrl.isNullOrBlank() }
            ?.verifiedSellerUrl
    }

    /**
     * Order matters: a result with both active and sold listings maps as active. The upcoming and
     * pending branches set isDeactivated and pass no count or image, and the sold branch passes an
     * image but no count.
     */
    private fun ListingQueryData.ListingResult.toSellersPage(): ListingFilter = when {
        details.activeListing != null -> ListingFilter(
            details.housingForm.type.toHousingForm(),
            details.name.orEmpty(),
            details.activeListing?.count,
            details.activeListing
                ?.mainImage
                ?.humletImage
                ?.toImage(),
            false,
        )

        details.upcomingListing != null -> ListingFilter(
            details.housingForm.type.toHousingForm(),
            details.name.orEmpty(),
            isDeactivated = true,
        )

        details.pendingListing != null -> ListingFilter(
            details.housingForm.type.toHousingForm(),
            details.name.orEmpty(),
            isDeactivated = true,
        )

        details.soldListing != null -> ListingFilter(
            details.housingForm.type.toHousingForm(),
            details.name.orEmpty(),
            image =
                details.soldListing
                    ?.mainImage
                    ?.humletImage
                    ?.toImage(),
            isDeactivated = false,
        )

        else -> ListingFilter(
            details.housingForm.type.toHousingForm(),
            details.name.orEmpty(),
            details.otherListing?.count,
            details.otherListing
                ?.mainImage
                ?.humletImage
                ?.toImage(),
            false,
        )
    }
}
