/*
 * Holds the data for a deactivated property's page in one immutable value, combining tracking
 * dimensions with menu, summary, broker, image, title, map and similar active and sold listings.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems
import se.torlenor.android.v2.tracking.models.GaCustomDimension

/**
 * No field has a default, so callers must supply all ten.
 */
data class PropertyDeactivatedDetails(
    val cds: List<GaCustomDimension>,
    val propertyId: String,
    val menuItems: PropertyDetailsMenuItems,
    val summary: PropertySummary,
    val broker: PropertyBroker,
    val image: PropertyDeactivatedImage,
    val title: PropertyTitle,
    val map: PropertyMap,
    val similarListings: PropertyListingItems,
    val similarSoldListings: SoldListingItems,
)
