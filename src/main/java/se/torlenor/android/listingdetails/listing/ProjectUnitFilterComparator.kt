package se.torlenor.android.listingdetails.listing

import unnamed.ProjectUnitFilter

/**
 * Compares two ProjectUnitFilter instances based on the numberOfRooms property.
 *
 * The comparison logic is as follows:
 * 1. The numberOfRooms value of each filter is adjusted by adding 1.
 * 2. The adjusted values are then compared to determine the order.
 *
 * Edge cases:
 * - If both numberOfRooms values are -1, the result will be 0, indicating that the filters are considered equal.
 * - If one filter has a numberOfRooms value of 0 and the other has -1, the filter with 0 will be considered greater.
 */
class ProjectUnitFilterComparator : Comparator<ProjectUnitFilter> {
    /**
     * Null room counts sort before any number. Adding 1 to both sides keeps their relative order.
     */
    override fun compare(o1: ProjectUnitFilter, o2: ProjectUnitFilter): Int {
        val a = o1.numberOfRooms?.plus(1.0)
        val b = o2.numberOfRooms?.plus(1.0)
        return compareValues(a, b)
    }
}
