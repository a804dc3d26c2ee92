/*
 * Copies each focus change into a shared flag, like the one FirstNamePlaceholderText reads.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal fun FocusChangeHandler(
    focused: MutableState<Boolean>
): (FocusState) -> Unit = { focused.value = it.isFocused }
