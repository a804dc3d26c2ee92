/*
 * Defines the two bottom-sheet states that can be requested: a plain edit sheet, or one that
 * carries missing required fields.
 */
package se.torlenor.android.myhome.ui.home

import se.torlenor.android.corehome.domain.model.MissingRequiredField

internal sealed class ValuationBottomSheetState {
    data object EditBottomSheet : ValuationBottomSheetState()
    data class MissingFieldsBottomSheet(val missingFields: List<MissingRequiredField>) : ValuationBottomSheetState()
}
