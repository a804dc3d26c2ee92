/*
 * Tracks a valuation-viewed event each time it is called with a result other than Pending; nothing
 * here suppresses repeats.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.runtime.State
import unnamed.MyHomeTracker
import unnamed.ValuationResult

internal fun ValuationResultEffect(tracker: MyHomeTracker, valuationResult: State<ValuationResult>) {
    if (valuationResult.value !is ValuationResult.Pending) {
        tracker.trackValuationViewed()
    }
}
