/*
 * Lets the Compose stack-trace builder look up group keys and source information. It does this by
 * turning each anchor into an address in one slot table editor.
 */
package unnamed

import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor
import androidx.compose.runtime.tooling.ComposeStackTraceBuilder
import androidx.compose.runtime.composer.GroupSourceInformation

private class SlotTableStackTraceBuilder(private val editor: SlotTableEditor) :
    ComposeStackTraceBuilder() {
    override fun groupKeyOf(anchor: ComposeStackTraceAnchor): Int {
        return editor.groupKey(anchor.asAnchor().address)
    }

    override fun sourceInformationOf(anchor: ComposeStackTraceAnchor): GroupSourceInformation? {
        // Returns null when the address space has no source information for that group.
        return editor.table.addressSpace.sourceInformationOf(anchor.asAnchor().address)
    }
}
