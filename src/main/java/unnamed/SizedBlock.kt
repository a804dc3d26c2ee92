/*
 * Pairs an optional size with a factory that yields the data source on demand.
 */
package unnamed
import kotlinx.io.Source as PacketWriter

class SizedBlock(val size: Long?, val block: () -> PacketWriter)
