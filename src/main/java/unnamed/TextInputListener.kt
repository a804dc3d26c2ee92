/*
 * Receives text input callbacks for selection and composition range changes, cursor anchor info,
 * key events, the start of stylus handwriting and input restarts.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.CursorAnchorInfo

interface TextInputListener
{
    fun updateSelection(
        selectionStart: Int,
        selectionEnd: Int,
        compositionStart: Int,
        compositionEnd: Int,
    )
    fun updateCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo)
    fun sendKeyEvent(keyEvent: KeyEvent)
    fun startStylusHandwriting()
    fun restartInput()
}
