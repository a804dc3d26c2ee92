/*
 * Gives composables one ScreenTracker per page, and remember rebuilds it only when page changes,
 * not when analytics alone changes.
 */
package se.torlenor.android.search.impl.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.Page
import unnamed.AnalyticsComponent
import unnamed.ScreenTracker

@Composable
fun rememberSearchResultScreenTracker(
    analytics: AnalyticsComponent,
    page: Page,
): ScreenTracker {
    return remember(page) {
        ScreenTracker(
            analyticsProvider = analytics,
            page = page,
        )
    }
}
