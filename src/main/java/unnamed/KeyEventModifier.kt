package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent

/**
 * Attaches [onKeyEvent] as a key-event handler.
 */
fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean) =
    this then KeyEventElement(onKeyEvent = onKeyEvent, onPreviewKeyEvent = null)

/**
 * Attaches [onPreviewKeyEvent] as a key-event preview handler.
 */
fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean) =
    this then KeyEventElement(onKeyEvent = null, onPreviewKeyEvent = onPreviewKeyEvent)
