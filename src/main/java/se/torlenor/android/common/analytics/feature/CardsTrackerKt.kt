/*
 * Gives a composable one CardsTracker that is kept across recompositions, built from the config
 * passed on first composition.
 */
package se.torlenor.android.common.analytics.feature

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AnalyticsComponent
import unnamed.CardsTracker

@Composable
fun rememberCardsTracker(config: AnalyticsComponent): CardsTracker {
    return remember { CardsTracker(config) }
}
