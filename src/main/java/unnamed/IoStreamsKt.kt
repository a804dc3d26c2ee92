/*
 * Two extension functions wrap their receiver in kotlinx.io's RealSink and RealSource, returning
 * them as the aliased return types.
 */
package unnamed

import kotlinx.io.RealSink
import kotlinx.io.RealSource
import kotlinx.io.Source as PacketWriter

public fun RawSinkSource.asSink(): BufferSink = RealSink(this)

public fun BufferSource.asSource(): PacketWriter = RealSource(this)
