/*
 * Converts GraphQL query results into the explore screen's models: recommendations, a top list and
 * upcoming showings. Recommendations and top lists map almost field for field, but a top-list hit
 * is dropped when it has no usable first image, and at most five hits are kept. For upcoming
 * showings, each listing arrives as one of three inline fragments: active property listing,
 * project unit or project. Every field is read from the first non-null fragment in that order.
 * joinNotNull builds the location text, and the private enum mapping turns the schema's category
 * into the app's own.
 */
package se.torlenor.android.explore.data

import se.torlenor.android.apollo.type.ToplistCategory
import se.torlenor.android.domain.extensions.toHousingForm
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.imageloading.Image
import unnamed.AndroidTopListQuery
import unnamed.AndroidUpcomingShowingsQuery
import unnamed.GraphqlAndroidRecommendationsQuery
import unnamed.ListScope
import unnamed.Recommendations
import unnamed.TopList
import unnamed.UpcomingShowings
import unnamed.toImage

/**
 * One-to-one mapping of the schema enum onto TopListCategory; the generated UNKNOWN__ value, used
 * for values the client does not know, becomes UNKNOWN.
 */
private fun ToplistCategory.toCategory(): TopListCategory = when (this) {
    ToplistCategory.COASTAL_VACATION_HOMES -> TopListCategory.COASTAL_VACATION_HOMES
    ToplistCategory.LARGEST_HOUSES -> TopListCategory.LARGEST_HOUSES
    ToplistCategory.MOST_EXPENSIVE_APARTMENTS_BY_SQM -> TopListCategory.MOST_EXPENSIVE_APARTMENTS_BY_SQM
    ToplistCategory.MOST_EXPENSIVE_HOUSES -> TopListCategory.MOST_EXPENSIVE_HOUSES
    ToplistCategory.NEWEST_APARTMENTS -> TopListCategory.NEWEST_APARTMENTS
    ToplistCategory.NEWEST_HOMESTEADS -> TopListCategory.NEWEST_HOMESTEADS
    ToplistCategory.NEWEST_VACATION_HOMES -> TopListCategory.NEWEST_VACATION_HOMES
    ToplistCategory.UNKNOWN__ -> TopListCategory.UNKNOWN
}

/**
 * Every card gets the same trackingName from the enclosing listings result, and cards keep the
 * server's order.
 */
fun GraphqlAndroidRecommendationsQuery.Recommendations.toRecommendationList(): Recommendations {
    val listings = this.listings.onRecommendationListingsResult
    return Recommendations(listings.cards.map { it.graphListingCard.toListingCard(listings.trackingName) })
}

/**
 * Filtering happens before take(5), so the list holds up to five hits that have images. For
 * example, with eight hits where the second lacks an image, hits 1, 3, 4, 5 and 6 are kept.
 */
fun AndroidTopListQuery.Toplist.toTopList(): TopList {
    return TopList(
        title = this.title,
        hits = this.hits.mapNotNull { hit ->
            val imageNode = hit.listing.graphTopListing.images.graphTopListingImageResults.images.firstOrNull()
                ?: return@mapNotNull null
            // A first image node whose graphImage is null also drops the hit, not just an empty
            // image list.
            val image: Image =
                imageNode.graphImage?.let { it.toImage() }
                    ?: return@mapNotNull null
            ListScope(
                listingId = hit.listing.id,
                vertical = hit.title,
                subtitle = hit.description,
                preview = image,
                listingCategory = hit.listing.brokerAgency?.name,
                salesState = hit.listing.activePackage?.name
            )
        }.take(5),
        category = this.category.toCategory()
    )
}
/**
 * Drops null and blank parts, joins the rest, and returns null instead of an empty string. So
 * ("Vasastan", null) gives "Vasastan", and (null, " ") gives null.
 */
private fun joinNotNull(list: List<String?>, separator: String = ", ") =
    list.filter { !it.isNullOrBlank() }
        .joinToString(separator)
        .takeIf { it.isNotBlank() }

/**
 * Showings whose listing matches none of the three fragments are dropped, and the rest keep their
 * order.
 */
fun AndroidUpcomingShowingsQuery.UpcomingShowings.toUpcomingShowings(): UpcomingShowings {
    val showings = this.showings
        .mapNotNull {
            val listing = it.listing
            // Times, id, description and broker URL come from this fragment, while showingAddress
            // is read from it.showing directly.
            val showing = it.showing.graphOpenHouse

            // More than one fragment could be non-null; the when branches below always prefer
            // active listing, then project unit, then project.
            val activePropertyListing = listing.onActivePropertyListing
            val projectUnit = listing.onProjectUnit
            val project = listing.onProject

            // Because this check returns early, project is non-null whenever the else branches
            // below are reached, which the !! relies on.
            if (activePropertyListing == null && projectUnit == null && project == null) return@mapNotNull null

            UpcomingShowing(
                showingId = showing.id,
                listingId =
                    when {
                        activePropertyListing != null -> activePropertyListing.id
                        projectUnit != null -> projectUnit.id
                        else -> project!!.id
                    },
                streetAddress =
                    when {
                        activePropertyListing != null -> activePropertyListing.streetAddress
                        projectUnit != null -> projectUnit.streetAddress
                        else -> project?.streetAddress
                    },
                image =
                    when {
                        // A missing image leaves image null but keeps the showing, unlike the top
                        // list.
                        activePropertyListing != null -> activePropertyListing.images.images.firstOrNull()?.graphImage?.toImage()

                        projectUnit != null -> projectUnit.images.images.firstOrNull()?.graphImage?.toImage()

                        else -> project?.images?.images?.firstOrNull()?.graphImage?.toImage()
                    },
                startDate = showing.start,
                endDate = showing.end,
                isOnlyDate = showing.isOnlyDate,
                showingAddress = it.showing.address,
                locationDescription =
                    when {
                        // For example, area "Vasastan" and municipality "Stockholms kommun" give
                        // "Vasastan, Stockholms kommun". If both are missing, the result is null.
                        activePropertyListing != null -> joinNotNull(
                            listOf(
                                activePropertyListing.area,
                                activePropertyListing.municipality?.fullName
                            )
                        )

                        projectUnit != null -> joinNotNull(
                            listOf(
                                projectUnit.area,
                                projectUnit.municipality?.fullName
                            )
                        )

                        project != null -> joinNotNull(
                            listOf(
                                project.area,
                                project.municipality?.fullName
                            )
                        )

                        else -> null
                    },
                housingFormGroup =
                    when {
                        // Only the primary group of the converted housing form is kept.
                        activePropertyListing != null -> activePropertyListing.housingForm.graphHousingForm.toHousingForm().primaryGroup

                        projectUnit != null -> projectUnit.housingForm.graphHousingForm.toHousingForm().primaryGroup

                        project != null -> project.housingForm.graphHousingForm.toHousingForm().primaryGroup

                        else -> null
                    },
                askingPrice =
                    when {
                        activePropertyListing != null -> activePropertyListing.askingPrice?.graphMoney?.formatted

                        projectUnit != null -> projectUnit.askingPrice?.graphMoney?.formatted

                        // Projects have no asking price, so their formatted lowest price fills the
                        // same field.
                        project != null -> project.formattedLowestPrice

                        else -> null
                    },
                formattedLivingArea =
                    when {
                        activePropertyListing != null -> activePropertyListing.formattedLivingArea

                        projectUnit != null -> projectUnit.formattedLivingArea

                        else -> project?.formattedLivingAreaRange
                    },
                formattedNumberOfRooms =
                    when {
                        activePropertyListing != null -> activePropertyListing.formattedNumberOfRooms

                        projectUnit != null -> projectUnit.formattedNumberOfRooms

                        else -> project?.formattedRoomsRange
                    },
                formattedFloor =
                    when {
                        // Projects get no floor, so only listings and units fill it.
                        activePropertyListing != null -> activePropertyListing.formattedFloor

                        projectUnit != null -> projectUnit.formattedFloor

                        else -> null
                    },
                description = showing.description,
                showingBrokerUrl = showing.showingBrokerUrl,
            )
        }
    // total is passed through from the response, so it can exceed showings.size after drops.
    return UpcomingShowings(showings, this.total)
}
