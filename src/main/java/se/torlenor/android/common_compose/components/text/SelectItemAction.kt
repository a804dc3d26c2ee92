/*
 * Created for each drop-down item, it holds the same remembered MutableState as the autofill
 * field, so setting it to false closes that field's menu.
 */
package se.torlenor.android.common_compose.components.text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/** Reports the chosen item, clears focus and closes the drop-down. */
class SelectItemAction(
    private val onAutocompleteValueSelected: (String) -> Unit,
    private val item: String,
    private val focusManager: FocusManager,
    private val showAutocompleteDropDown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onAutocompleteValueSelected(item)
        focusManager.clearFocus()
        // The flag is reset last, after the caller has been told of the choice and focus is gone.
        showAutocompleteDropDown.value = false
    }

}
