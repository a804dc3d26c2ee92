/*
 * Wraps an Android KeyEvent in an inline value class; toString shows the wrapped event.
 */
package unnamed

import android.view.KeyEvent
import kotlin.jvm.JvmInline

@JvmInline
value class InputKeyEvent(val nativeKeyEvent: KeyEvent) {

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
