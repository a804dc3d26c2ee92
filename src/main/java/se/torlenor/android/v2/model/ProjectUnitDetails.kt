/*
 * Gathers into one immutable value all the data for a single project unit: tracking dimensions,
 * menu entries, id and listing URL, title, gallery, summary, media, description, costs, showings,
 * streams, bidding, broker, map, association, similar active and sold listings, seller info,
 * articles and a bank product. It holds no logic, so callers build it whole and then only read it.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.models.PropertyAssociation
import se.torlenor.android.domain.models.PropertyBidding
import se.torlenor.android.domain.models.PropertyDescription
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.PropertyMedia
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.v2.sections.gallery.PropertyImageGallery
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems
import se.torlenor.android.v2.tracking.models.GaCustomDimension

/**
 * As a data class, its equals, hashCode and copy cover all twenty-one fields. None has a default,
 * and only propertyBankProduct may be null, so every other section must be supplied when it is
 * built.
 */
data class ProjectUnitDetails(
    val cds: List<GaCustomDimension>,
    val menuItems: PropertyDetailsMenuItems,
    val propertyId: String,
    val listingTorlenorUrl: String,
    val title: PropertyTitle,
    val imageGallery: PropertyImageGallery,
    val summary: PropertySummary,
    val media: PropertyMedia,
    val description: PropertyDescription,
    val deprecatdPropertyCosts: DeprecatedPropertyCosts,
    val showings: PropertyShowings,
    val activeStreams: List<PropertyStream>,
    val bidding: PropertyBidding,
    val broker: PropertyBroker,
    val map: PropertyMap,
    val association: PropertyAssociation,
    val similarListings: PropertyListingItems,
    val similarSoldListings: SoldListingItems,
    val sellerInfo: PropertySellerInfo,
    val articles: ProjectArticles,
    val propertyBankProduct: PropertyBankProduct?,
)
