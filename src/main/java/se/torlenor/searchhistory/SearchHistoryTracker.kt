/*
 * Builds a SearchHistoryAnalytics from analytics on first composition and returns that same
 * instance on every recomposition, since remember has no keys.
 */
package se.torlenor.searchhistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AnalyticsComponent
import unnamed.SearchHistoryAnalytics

@Composable
fun rememberSearchHistoryTracker(
    analytics: AnalyticsComponent
) = remember { SearchHistoryAnalytics(analytics) }
