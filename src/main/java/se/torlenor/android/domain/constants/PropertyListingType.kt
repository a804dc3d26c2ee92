/*
 * Five listing-kind string constants; as const vals they are inlined at every use site.
 */
package se.torlenor.android.domain.constants

object PropertyListingType {
    const val ACTIVE = "ActivePropertyListing"
    const val DEACTIVATED = "DeactivatedPropertyListing"
    const val DEACTIVATED_BEFORE_OPEN_HOUSE = "DeactivatedBeforeOpenHousePropertyListing"
    const val PROJECT = "Project"
    const val PROJECT_UNIT = "ProjectUnit"
}
