/*
 * Writes a kotlinx-io source into a ktor byte channel, exposes the CRLF line ending as bytes, and
 * makes random hex boundary strings.
 */
package unnamed

import io.ktor.utils.io.core.toByteArray
import io.ktor.utils.io.writePacket
import kotlin.random.Random
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.io.Source as PacketWriter

private val CRLF_BYTES: ByteArray = "\r\n".toByteArray()

internal suspend fun PacketWriter.writePacketChannel(channel: ByteWriteChannel) {
    channel.writePacket(this)
}

internal suspend fun writePacket(packetWriter: PacketWriter, channel: ByteWriteChannel) {
    packetWriter.writePacketChannel(channel)
}

public fun generateBoundary(): String {
    return generateRandomHex()
}

internal fun crlfBytes(): ByteArray = CRLF_BYTES

/**
 * Joins 32 base-16 renderings of random ints, up to eight digits each, then keeps at most the
 * first 70 characters.
 */
internal fun generateRandomHex(): String {
    val builder = StringBuilder()
    repeat(32) {
        val randomHexValue = Random.nextInt().toString(16)
        builder.append(randomHexValue)
    }
    return builder.toString().take(70)
}
