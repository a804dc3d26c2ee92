/*
 * Handles dismissal of the translation disclaimer by passing the same scope, sheet state and
 * startup-sheet state to hideBottomSheet.
 */
package se.torlenor.android.main

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

import unnamed.StartupBottomSheet

internal fun onTranslationDisclaimerDismiss(
    scope: CoroutineScope,
    sheetState: SheetState,
    state: MutableState<StartupBottomSheet>,
) {
    hideBottomSheet(scope, sheetState, state)
}
