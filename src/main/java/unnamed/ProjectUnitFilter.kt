package unnamed

/**
 * One room-count tab above a project's unit list. label is what the tab shows; numberOfRooms is
 * the room count it selects (0.0 for all units).
 */
data class ProjectUnitFilter(
    val numberOfRooms: Double?,
    val label: String?,
)
