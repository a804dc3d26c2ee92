/*
 * Gathers the parts of one project's classic details into a single value keyed by propertyId. As a
 * data class it gets structural equals, hashCode and copy. Every field is a non-null val, so each
 * part must be supplied when the value is built and can change only through copy.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.models.ProjectRegularUnits
import se.torlenor.android.domain.models.PropertyDescription
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.PropertyMedia
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.v2.sections.gallery.PropertyImageGallery
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems
import se.torlenor.android.v2.tracking.models.GaCustomDimension

/**
 * Parameter order sets the componentN order that destructuring uses.
 */
data class ProjectClassicDetails(
    val cds: List<GaCustomDimension>,
    val menuItems: PropertyDetailsMenuItems,
    val propertyId: String,
    val gallery: PropertyImageGallery,
    val title: PropertyTitle,
    val media: PropertyMedia,
    val summary: ProjectSummary,
    val description: PropertyDescription,
    val broker: PropertyBroker,
    val showings: PropertyShowings,
    val projectMap: PropertyMap,
    val regularProjectUnits: ProjectRegularUnits,
    val similarListings: PropertyListingItems,
    val similarSoldListings: SoldListingItems,
    val articles: ProjectArticles,
)
