/*
 * Answers Compose stack-trace lookups for group keys and source information. Each anchor is turned
 * into a slot table address through asAnchor(), and the value at that address is read from the
 * given slot table reader or its table's address space.
 */
package unnamed

import androidx.compose.runtime.composer.linkbuffer.SlotTableReader
import androidx.compose.runtime.tooling.ComposeStackTraceBuilder
import androidx.compose.runtime.Anchor

class SlotTableStackTraceBuilder2(private val slotReader: SlotTableReader) : ComposeStackTraceBuilder() {
  override fun groupKeyOf(anchor: Anchor): Int {
    return slotReader.groupKey(anchor.asAnchor().address)
  }

  override fun sourceInformationOf(anchor: Anchor) =
      slotReader.table.addressSpace.sourceInformationOf(anchor.asAnchor().address)
  }
