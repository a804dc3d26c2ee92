/*
 * Casts a ComposerCommand to ChangeList. It returns the command when it is one and otherwise ends
 * in composeRuntimeError, which cannot return.
 */
@file:JvmName("ChangeListKt")

package unnamed

import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.composer.linkbuffer.changelist.ChangeList

fun ComposerCommand.asChangeList(): ChangeList {
    val changeList: ChangeList?
    if (this is ChangeList) {
        changeList = this
    } else {
        changeList = null
    }
    if (changeList != null)
        return changeList
    composeRuntimeError("Inconsistent composition")
}
