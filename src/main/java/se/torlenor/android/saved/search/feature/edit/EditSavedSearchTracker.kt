/*
 * Builds an EditSavedSearchUpdateTracker from the given AnalyticsComponent and keeps that same
 * tracker across recompositions.
 */
package se.torlenor.android.saved.search.feature.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AnalyticsComponent
import unnamed.EditSavedSearchUpdateTracker

@Composable
internal fun rememberUpdateTracker(appConfig: AnalyticsComponent): EditSavedSearchUpdateTracker =
    remember {
        EditSavedSearchUpdateTracker(appConfig)
    }
