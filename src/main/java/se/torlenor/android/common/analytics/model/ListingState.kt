/*
 * Gives a listing's activity state, where DEACTIVATED_BEFORE_OPEN_HOUSE maps to the string
 * deactivated_before_showing.
 */
package se.torlenor.android.common.analytics.model

enum class ListingState(val value: String) {
    ACTIVE("active"),
    DEACTIVATED("deactivated"),
    DEACTIVATED_BEFORE_OPEN_HOUSE("deactivated_before_showing"),
    UNDEFINED("undefined")
}
