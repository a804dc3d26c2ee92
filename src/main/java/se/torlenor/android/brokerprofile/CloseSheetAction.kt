/*
 * Hides the broker sheet by clearing the shared visibility flag, then reports the hidden state to
 * the contact form view model so both stay in step.
 */
package se.torlenor.android.brokerprofile

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class CloseSheetAction(
    private val activity: BrokerProfileActivity,
    private val sheetVisible: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        sheetVisible.value = false
        activity.contactFormViewModel.sheetStateChanged(isVisible = false)
    }
}
