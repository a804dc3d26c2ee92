/*
 * Passes a non-null list of missing required fields to onEvent as a MissingFieldsBottomSheet
 * state, then calls consumeMissingFieldsScreenEvent on the model.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.runtime.State
import se.torlenor.android.corehome.domain.model.MissingRequiredField
import se.torlenor.android.myhome.viewmodel.MyHomeViewModel

internal fun MissingFieldsEffect(
    missingFields: State<List<MissingRequiredField>?>,
    onEvent: (ValuationBottomSheetState) -> Unit,
    model: MyHomeViewModel
) {
    missingFields.value?.let { missingFieldValue ->
        onEvent(
            ValuationBottomSheetState.MissingFieldsBottomSheet(
                missingFieldValue
            )
        )
        // Runs only after onEvent. When the value is null, neither call happens.
        model.consumeMissingFieldsScreenEvent()
    }
}
