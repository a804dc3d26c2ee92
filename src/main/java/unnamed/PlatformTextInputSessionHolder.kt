/*
 * Keeps the one current text input session in an atomic reference and passes start, stop and
 * keyboard calls to the platform text input service. Starting input creates and stores a new
 * session. Stopping either clears it unconditionally or clears it only when the given session is
 * still the current one.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

import java.util.concurrent.atomic.AtomicReference
import androidx.compose.ui.text.input.PlatformTextInputService

@Deprecated(message = "Use PlatformTextInputModifierNode instead.")
open class PlatformTextInputSessionHolder(private val platformTextInputService: PlatformTextInputService) {

    /**
     * Null when no input is active. The start methods write it, and both stop methods clear it.
     */
    private val textInputSession = AtomicReference<TextInputSession?>(null)

    /** The current [TextInputSession], or null if there isn't one. */
    fun getTextInputSession(): TextInputSession? {
        return textInputSession.get()
    }

    @Deprecated(
        message = "Use SoftwareKeyboardController.hide or TextInputSession.hideSoftwareKeyboard instead.",
        replaceWith = ReplaceWith("textInputSession.hideSoftwareKeyboard()")
    )
    fun hideKeyboard() {
        platformTextInputService.hideSoftwareKeyboard()
    }

    @Deprecated(
        message = "Use SoftwareKeyboardController.show or TextInputSession.showSoftwareKeyboard instead.",
        replaceWith = ReplaceWith("textInputSession.showSoftwareKeyboard()")
    )
    /**
     * Does nothing unless a session is stored; hideKeyboard has no such check.
     */
    fun showKeyboard() {
        getTextInputSession()?.let {
            platformTextInputService.showSoftwareKeyboard()
        }
    }

    /**
     * The service is started before the session is built. The new session overwrites any stored
     * one without stopInput being called for the old one.
     */
    open fun startInputWithOptions(
        value: TextFieldValue,
        imeOptions: androidx.compose.ui.text.input.b,
        onEditCommand: (List<EditCommandOperationRealTime>) -> Unit,
        onImeActionPerformed: (androidx.compose.ui.text.input.a) -> Unit
    ): TextInputSession {
        platformTextInputService.startInput(value, imeOptions, onEditCommand, onImeActionPerformed)
        return TextInputSession(this, platformTextInputService).also {
            textInputSession.set(it)
        }
    }

    /**
     * Works like startInputWithOptions, but takes no options or callbacks and does not return the
     * session.
     */
    fun startInput() {
        platformTextInputService.startInput()
        TextInputSession(this, platformTextInputService).also {
            textInputSession.set(it)
        }
    }

    fun stopInputAndClear() {
        textInputSession.set(null)
        platformTextInputService.stopInput()
    }

    /**
     * compareAndSet keeps a stale session from stopping a newer one. For example, if session A was
     * replaced by B, calling this with A changes nothing and input stays active.
     */
    open fun stopInputIfSession(session: TextInputSession) {
        if (textInputSession.compareAndSet(
                session,
                null
            )
        ) {
            platformTextInputService.stopInput()
        }
    }
}
