/*
 * Holds one composable lambda that calls ExpandLocationSection with a fixed EXPAND_1000M distance
 * and a callback that ignores every update.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.runtime.Composable
import se.torlenor.android.apollo.type.ExpandLocationsDistance

internal object ComposableSingletonsExpandLocationSectionKt {
  val expandLocationLambda: @Composable () -> Unit = {
    ExpandLocationSection(
        distance = ExpandLocationsDistance.EXPAND_1000M,
        onFilterUpdate = { }
    )
  }
}
