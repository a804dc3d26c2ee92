/*
 * Maps integer group addresses in a slot table address space to JumpLabel anchors. The values -1
 * and 0 map to the shared INVALID_ANCHOR and ROOT_ANCHOR constants and never reach the space's own
 * lookup.
 */
package unnamed

import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.composer.linkbuffer.AnchorHandle
import androidx.compose.runtime.composer.linkbuffer.SlotTableAddressSpace
import androidx.compose.runtime.composer.linkbuffer.context
import androidx.compose.runtime.composer.linkbuffer.group
import androidx.compose.runtime.Anchor

internal val INVALID_ANCHOR = JumpLabel(-1)

internal val ROOT_ANCHOR = JumpLabel(0)

/**
 * Builds both anchors from a single Long, using the group and context values read from it.
 */
internal fun SlotTableAddressSpace.anchorHandle(handle: Long): AnchorHandle =
    AnchorHandle(
        anchorOf(this, group = handle.group),
        anchorOf(this, group = handle.context),
    )

internal fun anchorOf(space: SlotTableAddressSpace, group: Int): JumpLabel =
    when (group) {
        -1 -> INVALID_ANCHOR
        0 -> ROOT_ANCHOR
        else -> space.anchorOfAddress(group)
    }

/**
 * Any Anchor that is not a JumpLabel is reported as an inconsistent composition instead of failing
 * with a cast error.
 */
internal fun Anchor.asAnchor(): JumpLabel = this as? JumpLabel ?: composeRuntimeError("Inconsistent composition")

internal fun rootAnchor() = ROOT_ANCHOR

internal fun invalidAnchor() = INVALID_ANCHOR
