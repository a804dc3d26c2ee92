/*
 * Holds a showing's calendar details: optional texts, a numeric start, an optional end, and a
 * date-only flag.
 */
package unnamed

data class UpcomingShowingCalendarEvent(
    val address: String?,
    val locationDescription: String?,
    val description: String?,
    val startDate: Double,
    val endDate: Double?,
    val isOnlyDate: Boolean
)
