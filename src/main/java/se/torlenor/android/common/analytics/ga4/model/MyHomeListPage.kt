/*
 * Analytics page for the my-home list, recording home count and whether any sale is ongoing.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen

data class MyHomeListPage(
    val hasOngoingSale: Boolean,
    val numberOfHomes: Double,
    val pagePath: String = "_na",
    val pageTitle: String = "_na",
    override val screen: AnalyticsScreen = AnalyticsScreen.MY_HOME_LIST
) : Page
