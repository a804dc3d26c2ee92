/*
 * Gives a composable one SavedSearchesTracker, built from the analytics component and kept across
 * recompositions.
 */
package se.torlenor.android.saved.search.feature.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AnalyticsComponent
import unnamed.SavedSearchesTracker

@Composable
internal fun rememberSavedSearchTracker(analyticsComponent: AnalyticsComponent): SavedSearchesTracker {
    // remember has no keys, so a different analyticsComponent passed later is ignored.
    return remember {
        SavedSearchesTracker(analyticsComponent)
    }
}
