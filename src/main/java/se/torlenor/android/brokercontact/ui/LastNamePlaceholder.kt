/*
 * Composable placeholder for a last-name field that shows the last-name prompt text only when the
 * field lacks focus and the form's lastName is empty.
 */
package se.torlenor.android.brokercontact.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.stringResource
import unnamed.ContactForm
import se.torlenor.android.R.string as ResourceIds
class LastNamePlaceholder(
    private val focused: MutableState<Boolean>,
    private val form: ContactForm,
) : @Composable (() -> Unit) {

    @Composable
    @UiComposable
    override fun invoke() {
        // Reading focused.value subscribes this composable, so any focus write re-runs the check.
        if (focused.value.not() && form.lastName.isEmpty()) {
            Text(stringResource(id = ResourceIds.common_input_lastname))
        }
    }
}
