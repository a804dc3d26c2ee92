/*
 * Copies each reported focus state's isFocused flag into the given MutableState, so readers of
 * that state see the field's latest focus.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Lambda

internal class FocusChangedLambda(private val isFocused: MutableState<Boolean>) : Lambda<Unit>(1), (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        isFocused.value = focusState.isFocused
    }
}
