/*
 * Turns an Android key event's alt, ctrl, meta and shift state into one modifier integer.
 */
package unnamed

import android.view.KeyEvent

fun KeyEvent.keyEventModifiers(): Int {
    return KeyboardModifierSet.fromModifiers(
        isAlt = isAltPressed,
        isCtrl = isCtrlPressed,
        isMeta = isMetaPressed,
        isShift = isShiftPressed,
    )
}
