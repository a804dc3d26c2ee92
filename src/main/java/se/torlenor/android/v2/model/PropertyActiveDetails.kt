/*
 * Holds, as one immutable value, every section of an active property listing, from tracking
 * dimensions and menu items through gallery, bidding and broker data to similar active and sold
 * listings. It only carries data: nothing here computes or checks anything, so the caller must
 * build each section in full before constructing it.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.models.PropertyAssociation
import se.torlenor.android.domain.models.PropertyBidding
import se.torlenor.android.domain.models.PropertyDescription
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.PropertyMedia
import se.torlenor.android.domain.models.PropertyPriceTrend
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.v2.sections.gallery.PropertyImageGallery
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems
import se.torlenor.android.v2.tracking.models.GaCustomDimension

/**
 * No parameter has a default, so every section must be passed. Only propertyBankProduct may be
 * null, and readers must handle its absence. The generated equals, hashCode and copy cover all
 * fields.
 */
data class PropertyActiveDetails(
    val cds: List<GaCustomDimension>,
    val menuItems: PropertyDetailsMenuItems,
    val propertyId: String,
    val listingTorlenorUrl: String,
    val title: PropertyTitle,
    val imageGallery: PropertyImageGallery,
    val summary: PropertySummary,
    val media: PropertyMedia,
    val description: PropertyDescription,
    val deprecatedPropertyCosts: DeprecatedPropertyCosts,
    val showings: PropertyShowings,
    val activeStreams: List<PropertyStream>,
    val bidding: PropertyBidding,
    val broker: PropertyBroker,
    val map: PropertyMap,
    val association: PropertyAssociation,
    val priceTrend: PropertyPriceTrend,
    val similarListings: PropertyListingItems,
    val similarSoldListings: SoldListingItems,
    val sellerInfo: PropertySellerInfo,
    val articles: ProjectArticles,
    val propertyBankProduct: PropertyBankProduct?,
)
