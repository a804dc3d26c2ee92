/*
 * Builds a MyHomeAdditionalInfoTracker and keeps it across recompositions; because `remember` has
 * no key, a different `analyticsComponent` passed later is not used.
 */
package se.torlenor.android.feature.optionalfields.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AnalyticsComponent
import unnamed.MyHomeAdditionalInfoTracker

@Composable
fun rememberOptionalFieldsTracker(analyticsComponent: AnalyticsComponent): MyHomeAdditionalInfoTracker =
    remember { MyHomeAdditionalInfoTracker(analyticsProvider = analyticsComponent) }
