package unnamed

import androidx.compose.foundation.text.PasswordInputTransformation
import androidx.compose.ui.Modifier
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import androidx.compose.runtime.State as ValueState

class PasswordVisibilityController(private val obfuscationMask: ValueState<Char>) {
    // Password transformation that schedules hiding through scheduleHide
    val passwordTransformation = PasswordInputTransformation(::scheduleHide)

    // Keeps the codepoint at the revealed index and shows the mask character everywhere else
    val maskCodepointMapping =
        CodepointIndexMapper { i, cp ->
            if (i == passwordTransformation.revealCodepointIndex) cp else obfuscationMask.value.code
        }

    // focus modifier
    val focusModifier: Modifier =
        Modifier.onFocusChanged { if (!it.isExpanded) passwordTransformation.hide() }

    /* Requests to hide the revealed character; each new request restarts the 1.5 second delay. */
    private val hideRequests = Channel<Unit>(Channel.UNLIMITED)

    /* Hides the revealed character 1.5 seconds after the latest request */
    suspend fun hideAfterDelay() {
        // Scheduled hides happen only while this suspending call runs in a coroutine.
        hideRequests.consumeAsFlow().collectLatest {
            delay(1_500)

            // Obfuscate the latest character again after the timeout
            passwordTransformation.hide()
        }
    }

    // Function which schedules hiding of password characters. Passed to the password
    // transformation.
    fun scheduleHide() {
        // Send an event. If a send happens, the flow will call hide soon.
        if (hideRequests.trySend(Unit).isFailure) {
            // If the request could not be sent, hide the password immediately.
            passwordTransformation.hide()
        }
    }
}
