/*
 * Writes isFocused into the shared flag on every focus event, as FocusChangeHandler does.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal fun FocusStateSetter(
    focused: MutableState<Boolean>
): (FocusState) -> Unit = { focused.value = it.isFocused }
