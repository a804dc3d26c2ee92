/*
 * Builds a LoginTracker inside composition and keeps it across recompositions.
 */
package se.torlenor.android.account.login.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import se.torlenor.android.common.analytics.ga4.model.PageObject

import unnamed.AnalyticsComponent
import unnamed.LoginTracker

@Composable
fun rememberLoginTracker(analyticsComponent: AnalyticsComponent, pageObject: PageObject) = remember(pageObject) {
    LoginTracker(analyticsComponent, pageObject)
}
