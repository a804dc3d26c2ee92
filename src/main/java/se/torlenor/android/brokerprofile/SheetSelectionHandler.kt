/*
 * Opens the broker sheet for a chosen item. It stores which sheet content to show before setting
 * the visibility flag, so the sheet appears with the new selection already in place.
 */
package se.torlenor.android.brokerprofile

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import se.torlenor.android.brokerprofile.BrokerProfileActivity.BrokerSheetState

class SheetSelectionHandler(
    private val sheetState: MutableState<BrokerSheetState>,
    private val sheetVisible: MutableState<Boolean>,
) : Function1<BrokerSheetState, Unit> {
    override fun invoke(
        p1: BrokerSheetState,
    ) {
        sheetState.value = p1
        sheetVisible.value = true
    }
}
