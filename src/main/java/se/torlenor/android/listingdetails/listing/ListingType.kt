/*
 * Enumerates the fixed set of categories a listing can be assigned.
 */
package se.torlenor.android.listingdetails.listing

enum class ListingType {
    UNKNOWN,
    ACTIVE,
    DEACTIVATED,
    DEACTIVATED_BEFORE_OPEN_HOUSE,
    PROJECT_UNIT,
    PROJECT
}
