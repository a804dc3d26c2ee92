/*
 * Analytics page for follow-home, recording which entry point opened it.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.analytics.model.FollowHomeEntryPoint

/**
 * Path and title fall back to "_na" when not given.
 */
data class FollowHomePage(
    val formEntryPoint: FollowHomeEntryPoint,
    val pagePath: String = "_na",
    val pageTitle: String = "_na",
    override val screen: AnalyticsScreen = AnalyticsScreen.MY_HOME_START
) : Page
