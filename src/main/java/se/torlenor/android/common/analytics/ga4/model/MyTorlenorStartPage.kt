/*
 * Single shared analytics page for the MY_TORLENOR_START screen, carrying no data.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen

object MyTorlenorStartPage : PageObject() {
    override val screen: AnalyticsScreen = AnalyticsScreen.MY_TORLENOR_START

}
