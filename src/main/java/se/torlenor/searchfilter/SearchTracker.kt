/*
 * Keeps one SearchFilterScreenTracker per composition, and because remember has no keys, later
 * analytics arguments are ignored.
 */
package se.torlenor.searchfilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AnalyticsComponent
import unnamed.SearchFilterScreenTracker

@Composable
fun rememberSearchTracker(analytics: AnalyticsComponent) =
    remember { SearchFilterScreenTracker(analytics) }
