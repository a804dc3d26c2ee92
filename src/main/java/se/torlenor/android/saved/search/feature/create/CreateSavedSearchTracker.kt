/*
 * Builds a SaveSearchTracker and keeps it across recompositions, keyed on screen and
 * listingSearch. A new tracker is made only when one of these two changes; a new analytics
 * argument alone keeps the old instance.
 */
package se.torlenor.android.saved.search.feature.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import unnamed.AnalyticsComponent
import unnamed.ListingSearch
import unnamed.SaveSearchTracker

@Composable
fun rememberCreateSavedSearchTracker(
	analytics: AnalyticsComponent,
	screen: AnalyticsScreen,
	listingSearch: ListingSearch,
): SaveSearchTracker {
	return remember(
		screen,
		listingSearch,
	) {
		SaveSearchTracker(
			analytics = analytics,
			identifier = screen,
			listingSearch = listingSearch,
		)
	}
}
