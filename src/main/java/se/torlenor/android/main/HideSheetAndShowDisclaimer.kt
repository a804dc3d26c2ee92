package se.torlenor.android.main

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import unnamed.DisclaimerType

internal suspend fun MutableState<DisclaimerType>.hideSheetAndShowDisclaimer(state: SheetState) {
    // Hide suspends first; the disclaimer is set only after it completes.
    state.hide()
    value = DisclaimerType.TRANSLATION_DISCLAIMER
}
