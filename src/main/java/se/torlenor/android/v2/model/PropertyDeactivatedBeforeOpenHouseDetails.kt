/*
 * Gathers into one immutable value the data for a property that was deactivated before its open
 * house: tracking dimensions, broker section, image, text, map, similar active and sold listings,
 * summary and menu.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.models.PropertyDescription
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems
import se.torlenor.android.v2.tracking.models.GaCustomDimension

/**
 * Unlike PropertyBroker, every field here is non-null and has no default, so a caller must supply
 * all twelve at construction.
 */
data class PropertyDeactivatedBeforeOpenHouseDetails(
    val cds: List<GaCustomDimension>,
    val propertyId: String,
    val broker: PropertyBroker,
    val image: PropertyDeactivatedImage,
    val title: PropertyTitle,
    val description: PropertyDescription,
    val map: PropertyMap,
    val similarListings: PropertyListingItems,
    val similarSoldListings: SoldListingItems,
    val summary: PropertySummary,
    val menuItems: PropertyDetailsMenuItems
)
