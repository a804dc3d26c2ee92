/*
 * Handles a project unit click: a unit with an id gets a click event carrying the mapped unit and
 * its index as rank, then the id is opened as web content.
 */
package se.torlenor.android.listingdetails.pages

import nu.ListingDetails
import unnamed.ProjectUnit
import pv.ProjectUnitMapper

internal class UnitClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function2<ProjectUnit, Int, Unit> {
    fun onUnitClick(
        unit: ProjectUnit,
        index: Int,
    ) {
        unit.id?.let { id ->
            activity.ga4Tracker.trackUnitClick(
                unitId = id,
                unit = ProjectUnitMapper.map(unit),
                rank = index,
                listingType = listingDetails.pageType,
            )
        }
        // Runs whether or not the id was null.
        activity.openWebContent.open(activity, unit.id)
    }

    override fun invoke(
        p1: ProjectUnit,
        p2: Int,
    ) = onUnitClick(p1, p2)
}
