/*
 * Holds one property listing's values for display, mixing raw values such as livingArea with
 * ready-formatted strings, Apollo-generated types and analytics dimensions, and exposes them
 * through IPropertyListItem.
 */
package se.torlenor.android.domain.models

import se.torlenor.android.apollo.fragment.GraphCustomDimension
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.PackagePurchase
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.domain.propertydetails.ListingPageType

/**
 * Every constructor parameter has a default, so an instance can be built from whatever subset is
 * known, with id falling back to an empty string. isSaved, topListingAdId and isTopListing are
 * var, so they can change after creation. Because data-class equals, hashCode and copy cover all
 * constructor properties, changing one of them changes equality and hash, which matters if an
 * instance is held in a hashed collection.
 */
data class PropertyListingItem(
        override val id: String = "",
        val listingType: ListingPageType? = null,
        val imageUrl: String? = null,
        val streetAddress: String? = null,
        val location: String? = null,
        val livingArea: Double? = null,
        val formattedAskingPrice: String? = null,
        val formattedLivingArea: String? = null,
        val formattedLandArea: String? = null,
        val formattedSupplementalArea: String? = null,
        val formattedRooms: String? = null,
        val formattedFee: String? = null,
        val formattedSquareMeterPrice: String? = null,
        val housingFormEnum: HousingFormEnum? = null,
        val housingFormGroup: HousingFormGroup? = null,
        val labels: List<Label>? = null,
        val has3D: Boolean = false,
        val hasVideo: Boolean = false,
        val isDeactivated: Boolean = false,
        val isDeactivatedBeforeOpenHouse: Boolean = false,
        var isSaved: Boolean = false,
        val brokerLogoUrl: String? = null,
        val hasLargeImage: Boolean = false,
        val thumbnails: List<String>? = null,
        val sortingTerm: String? = null,
        val daysOnTorlenor: Int? = null,
        val publishedMonth: String? = null,
        var topListingAdId: String? = null,
        var isTopListing: Boolean = false,
        val isUpcoming: Boolean = false,
        val soldPropertyId: String? = null,
        val isProject: Boolean = false,
        val packagePurchase: PackagePurchase? = null,
        val gaPageViewCustomDimensions: List<GraphCustomDimension>? = null,
        val gaClickCustomDimensions: List<GraphCustomDimension>? = null
) : IPropertyListItem
