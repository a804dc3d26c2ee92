/*
 * Pairs a list of upcoming showings with a total count.
 */
package unnamed

import se.torlenor.android.explore.data.UpcomingShowing

data class UpcomingShowings(
    val showings: List<UpcomingShowing>,
    val total: Int,
)
