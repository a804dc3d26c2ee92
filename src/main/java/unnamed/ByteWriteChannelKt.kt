/*
 * Exposes a RawSinkSource as a Ktor ByteWriteChannel by wrapping it in SinkByteWriteChannel.
 */
package unnamed

import io.ktor.utils.io.SinkByteWriteChannel
import io.ktor.utils.io.ByteWriteChannel

fun RawSinkSource.toSinkChannel(): ByteWriteChannel = SinkByteWriteChannel(this)
