/*
 * Waits for the sheet's hide to finish before switching the startup-sheet value to the translation
 * disclaimer.
 */
package se.torlenor.android.main

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import unnamed.StartupBottomSheet

internal suspend fun MutableState<StartupBottomSheet>.hideSheetAndShowDisclaimer(state: SheetState) {
    state.hide()
    value = StartupBottomSheet.TRANSLATION_DISCLAIMER
}
