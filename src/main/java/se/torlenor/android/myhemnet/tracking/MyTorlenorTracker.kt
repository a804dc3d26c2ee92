/*
 * Keeps one MyTorlenorAnalyticsTracker across recompositions; remember has no keys, so a later,
 * different analyticsComponent is never used.
 */
package se.torlenor.android.myhemnet.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AnalyticsComponent
import unnamed.MyTorlenorAnalyticsTracker

@Composable
fun rememberMyTorlenorTracker(analyticsComponent: AnalyticsComponent): MyTorlenorAnalyticsTracker {
    return remember {
        MyTorlenorAnalyticsTracker(analyticsComponent)
    }
}
