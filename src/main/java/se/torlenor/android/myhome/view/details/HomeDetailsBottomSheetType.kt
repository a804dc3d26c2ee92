/*
 * Enumerates the four kinds of bottom sheet on the home details screen.
 */
package se.torlenor.android.myhome.view.details

enum class HomeDetailsBottomSheetType {
    DAYS_TO_SELL, NOTIFICATION_OPTIONS, VALUATION, FEEDBACK
}
