/*
 * Toggles one floor's level in a shared set of expanded levels by assigning a new set to the
 * MutableState, so readers of that state see the change.
 */
package se.torlenor.android.offmarketdetails.impl.ui

import androidx.compose.runtime.MutableState

import kotlin.collections.minus
import kotlin.collections.plus

import se.torlenor.android.offmarketdetails.data.model.OffMarketDetails

class ToggleFloorAction(
    val isExpanded: Boolean,
    val floor: OffMarketDetails.Floor,
    val expandedFloorLevels: MutableState<Set<Int>>,
) : () -> Unit {
    fun toggle() {
        // The direction comes from the flag captured at construction, not from the current set.
        val updated = if (isExpanded) {
            expandedFloorLevels.value - floor.level
        } else {
            expandedFloorLevels.value + floor.level
        }
        expandedFloorLevels.value = updated
    }

    override operator fun invoke() = toggle()
}
