/*
 * Maps each listing state to the lowercase string sent as its analytics value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ListingState(val value: String) {
  ACTIVE("active"),
  DEACTIVATED("deactivated"),
  DEACTIVATED_BEFORE_OPEN_HOUSE("deactivated_before_showing"),
  UNDEFINED("undefined"),
}
