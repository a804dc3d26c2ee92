/*
 * Gathers the section models for one project, plus the tracking dimensions in cds, into one
 * immutable value. No property is nullable or defaulted, so every section must be built before
 * construction.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.models.ProjectFeaturedUnits
import se.torlenor.android.domain.models.ProjectMedia
import se.torlenor.android.domain.models.ProjectRegularUnits
import se.torlenor.android.domain.models.ProjectRelatedListings
import se.torlenor.android.domain.models.ProjectTimeline
import se.torlenor.android.domain.models.PropertyDescription
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems
import se.torlenor.android.v2.tracking.models.GaCustomDimension

/**
 * Equality and copy cover all sixteen properties; similarProjects and projectAds share a type, so
 * only their names tell them apart.
 */
data class ProjectProDetails(
    val cds: List<GaCustomDimension>,
    val menuItems: PropertyDetailsMenuItems,
    val heroImage: ProjectHeroImage,
    val summary: ProjectSummary,
    val description: PropertyDescription,
    val gallery: ProjectGallery,
    val broker: PropertyBroker,
    val media: ProjectMedia,
    val showings: PropertyShowings,
    val timeline: ProjectTimeline,
    val projectMap: PropertyMap,
    val articles: ProjectArticles,
    val similarProjects: ProjectRelatedListings,
    val projectAds: ProjectRelatedListings,
    val regularProjectUnits: ProjectRegularUnits,
    val featuredProjectUnits: ProjectFeaturedUnits,
)
