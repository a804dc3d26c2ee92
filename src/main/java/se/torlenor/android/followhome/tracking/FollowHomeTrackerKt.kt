/*
 * Provides a Compose helper that keeps one FollowHomeTracker per page across recompositions, and
 * maps each FollowHomeScreen to the AnalyticsScreen used for screen-view tracking.
 */
@file:JvmName("FollowHomeTrackerKt")

package se.torlenor.android.followhome.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import se.torlenor.android.common.analytics.ga4.model.FollowHomePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

import unnamed.AnalyticsComponent

/**
 * remember is keyed only on page, so a new analyticsComponent keeps the earlier tracker until the
 * page changes.
 */
@Composable
fun rememberFollowHomeTracker(
    analyticsComponent: AnalyticsComponent,
    page: FollowHomePage,
): FollowHomeTracker = remember(page) {
    FollowHomeTracker(
        analyticsProvider = analyticsComponent,
        page = page,
    )
}

/**
 * The when covers every screen. MY_HOME_REGISTRATION_NO_HOUSING_FORM maps to
 * MY_HOME_REGISTRATION_NO_BUILDING.
 */
fun FollowHomeScreen.toScreenName(): AnalyticsScreen {
    return when (this) {
        FollowHomeScreen.START -> AnalyticsScreen.MY_HOME_START
        FollowHomeScreen.ADDRESS -> AnalyticsScreen.MY_HOME_REGISTRATION_ADDRESS
        FollowHomeScreen.APARTMENT -> AnalyticsScreen.MY_HOME_REGISTRATION_APARTMENT
        FollowHomeScreen.PREVIEW -> AnalyticsScreen.MY_HOME_REGISTRATION_PREVIEW
        FollowHomeScreen.MY_HOME_REGISTRATION_NO_VALUATION -> AnalyticsScreen.MY_HOME_REGISTRATION_NO_VALUATION
        FollowHomeScreen.MY_HOME_REGISTRATION_NO_HOUSING_FORM -> AnalyticsScreen.MY_HOME_REGISTRATION_NO_BUILDING
    }
}
