/*
 * Declares a minimal websocket contract: send text or bytes, suspend until a text message arrives,
 * and close. The annotation marks it deprecated in favour of Apollo's newer websocket package.
 */
package unnamed

import okio.ByteString

@Deprecated(
    "The websocket implementation has moved to 'com.apollographql.apollo.network.websocket'. See https://go.apollo.dev/ak-v5-websockets for more details."
)
interface WebSocketClient {
    fun send(data: ByteString)
    fun send(string: String)
    suspend fun receive(): String
    fun close()
}
