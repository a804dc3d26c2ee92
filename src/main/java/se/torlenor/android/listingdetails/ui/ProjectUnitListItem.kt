/*
 * Composes ProjectUnitList for a project listing from its property id, unit title and footer, the
 * given units, and the unit and call-to-action callbacks.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import listings.ListingModel
import listings.ProjectListingModel
import listings.ProjectUnitModel

internal class ProjectUnitListItem(
    private val listing: ListingModel,
    private val onUnitClick: (projectUnitModel: ProjectUnitModel, index: Int) -> Unit,
    private val onCtaClick: (urlSlug: String, index: Int) -> Unit,
    private val units: List<ProjectUnitModel>,
) {
    /**
     * The cast throws ClassCastException for listings that are not ProjectListingModel; once it
     * succeeds, smart casting lets the footer be read without a second cast.
     */
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ): Unit = ProjectUnitList(
        propertyId = listing.propertyId,
        title = (listing as ProjectListingModel).projectUnitsTitle,
        footer = listing.projectUnitsFooter,
        onUnitClick = onUnitClick,
        onCtaClick = onCtaClick,
        units = units,
    )
}
