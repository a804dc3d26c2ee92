/*
 * Declares the callbacks through which a RecordingInputConnection passes IME requests to its
 * owner. These cover cursor-update requests, batched edit operations, editor actions and key
 * events, plus a hook that receives the connection itself.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.text.input.internal.RecordingInputConnection

/**
 * Listener for RecordingInputConnection to intercept the following commands.
 */
internal interface InputConnectionListener {

    fun requestCursorUpdates(
        immediate: Boolean,
        monitor: Boolean,
        includeInsertionMarker: Boolean,
        includeCharacterBounds: Boolean,
        includeEditorBounds: Boolean,
        includeLineBounds: Boolean
    )

    fun applyEditCommands(editCommands: List<TextEditOperation>)

    fun attachInputConnection(inputConnection: RecordingInputConnection)

    fun performEditorAction(imeAction: Int)

    fun sendKeyEvent(event: KeyEvent)
}
