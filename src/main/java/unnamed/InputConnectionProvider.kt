/*
 * Contract for supplying an InputConnection: it receives an EditorInfo to configure and may return
 * null when no connection is offered.
 */
package unnamed

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

interface InputConnectionProvider {
    fun createInputConnection(
        outAttributes: EditorInfo
    ): InputConnection?
}
