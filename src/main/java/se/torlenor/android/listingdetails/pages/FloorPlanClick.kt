/*
 * Records a floor-plan click and starts the floor plan screen for the clicked listing id.
 */
package se.torlenor.android.listingdetails.pages

import nu.ListingDetails
import se.torlenor.android.listingdetails.sections.floorplan.FloorPlanActivity

internal class FloorPlanClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function1<String, Unit> {
    fun onFloorPlanClick(listingId: String) {
        activity.ga4Tracker.trackFloorPlanClick(
            listingDetails.pageType,
        )
        // The builder gets the same page type used for tracking here, alongside the clicked id.
        activity.startActivity(
            FloorPlanActivity.INTENT_BUILDER.create(
                activity,
                listingId,
                listingDetails.pageType,
            ),
        )
    }

    override fun invoke(p1: String) = onFloorPlanClick(p1)
}
