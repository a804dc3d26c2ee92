/*
 * Downcasts a composer command to ChangeList and raises a composition runtime error when it is any
 * other type.
 */
package unnamed

import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList

internal fun ComposerCommand.asChangeList(): ChangeList {
    return this as? ChangeList
        ?: composeRuntimeError("Inconsistent composition")
}
