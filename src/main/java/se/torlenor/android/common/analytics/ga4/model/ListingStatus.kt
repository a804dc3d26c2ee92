/*
 * Maps each listing status to its reported string; SOLD is sent as "sale".
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ListingStatus(val value: String) {
  FOR_SALE("for_sale"),
  UPCOMING("upcoming"),
  SOLD("sale")
}
