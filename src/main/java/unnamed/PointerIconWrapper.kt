/*
 * PointerIconProvider implementation with no fields or constructor arguments.
 */
package unnamed

import android.view.PointerIcon

class PointerIconWrapper : PointerIconProvider {
    fun getPointerIcon(): PointerIcon {
        throw NullPointerException()
    }
}
