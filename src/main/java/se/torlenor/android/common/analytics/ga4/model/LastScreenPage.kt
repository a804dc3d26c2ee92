/*
 * Single shared analytics page for the LAST_SCREEN screen, carrying no data.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen

data object LastScreenPage : PageObject() {
    override val screen: AnalyticsScreen = AnalyticsScreen.LAST_SCREEN

}
