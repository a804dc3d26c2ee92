/*
 * Sends floor plan analytics events through AnalyticsTracker's event builder, one event per call,
 * with category and action taken from the nested constants or from the caller.
 */
package se.torlenor.android.v2.sections.floorplan

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class FloorPlanTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    fun floorPlanClicked(parentView: String) = analyticsTracker
        .createEventBuilder()
        .category(parentView)
        .action(Action.FLOOR_PLAN_CLICK)
        .send()

    /**
     * The label carries both numbers, so index 3 of 7 gives "Bild 3 av 7".
     */
    fun floorPlanSwiped(currentImageIndex: Int, totalAmount: Int) = analyticsTracker
        .createEventBuilder()
        .category(Category.FLOOR_PLAN)
        .action(Action.FLOOR_PLAN_SWIPE)
        .label("Bild $currentImageIndex av $totalAmount")
        .send()

    object Category {
        const val FLOOR_PLAN = "Planritning"
    }

    object Action {
        const val FLOOR_PLAN_CLICK = "Klick planritning"
        const val FLOOR_PLAN_SWIPE = "Nästa bild"
    }
}
