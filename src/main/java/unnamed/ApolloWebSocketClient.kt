/*
 * Opens an OkHttp web socket and adapts it to WebSocketClient: listener callbacks push text
 * frames, and binary frames decoded as UTF-8, into an unbounded channel that receive() reads.
 * connect suspends until the socket opens, starts closing or fails, so it returns in all three
 * cases. A failure or server close surfaces as the exception the channel was closed with on the
 * next receive(). Once the channel closes, for any reason, the socket is closed with code 1001.
 */
package unnamed

import com.apollographql.apollo.network.defaultOkHttpClientBuilder
import com.apollographql.apollo.network.toOkHttpHeaders
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString

/**
 * An implementation of [WebSocketConnector] backed by an OkHttp [WebSocket.Factory],
 * which is only created when it is first needed.
 *
 * @param webSocketFactory Supplies the [WebSocket.Factory] that will be used to build your [WebSocket].
 */
@Deprecated(
    message = "The websocket implementation has moved to 'com.apollographql.apollo.network.websocket'. See https://go.apollo.dev/ak-v5-websockets for more details."
)
class ApolloWebSocketClient(
    webSocketFactory: () -> WebSocket.Factory,
) : WebSocketConnector {
    /**
     * Built on the first connect and reused afterwards, so the supplier runs at most once, and
     * never if connect is never called.
     */
    private val lazyFactory = lazy { webSocketFactory() }

    /**
     * @param webSocketFactory The [WebSocket.Factory] that will be used to build your [WebSocket].
     */
    constructor(webSocketFactory: WebSocket.Factory) : this(webSocketFactory = { webSocketFactory })

    constructor() : this(defaultOkHttpClientBuilder.build())

    override suspend fun connect(url: String, headers: List<HttpHeader>): WebSocketClient {
        val webSocketFactory = lazyFactory.value

        // Unlimited capacity means trySend in the callbacks never fails for lack of room, so
        // frames are not dropped while the consumer is slow.
        val channel = createChannel<String>(channelCapacity = Channel.UNLIMITED)

        val opened = CompletableDeferred<Unit>()

        val webSocket = webSocketFactory.newWebSocket(
            request = Request.Builder()
                .url(url)
                .headers(headers.toOkHttpHeaders())
                .build(),
            listener = object : WebSocketEventListener() {
                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    channel.close()
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    opened.complete(Unit)
                    channel.close(WebSocketClosedException(code = code, reason = reason))
                }

                override fun onFailure(
                    webSocket: WebSocket,
                    t: Throwable,
                    response: Response?,
                ) {
                    opened.complete(Unit)
                    val exception = NetworkException("Web socket communication error", t)
                    channel.close(exception)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    channel.trySend(text)
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    channel.trySend(bytes.utf8())
                }

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    opened.complete(Unit)
                }
            }
        )
        opened.await()

        // Registered only after the await; if onClosing or onFailure already closed the channel,
        // the handler runs right away.
        channel.invokeOnClose {
            webSocket.close(1001/* GOING AWAY */, null)
        }

        return object : WebSocketClient {
            override fun send(string: String) {
                // OkHttp returns false when the message can't be enqueued, for example while the
                // socket is closing; closing the channel then ends receive() and triggers the 1001
                // close.
                if (!webSocket.send(string)) {
                    channel.close()
                }
            }

            override fun send(data: ByteString) {
                if (!webSocket.send(data)) {
                    channel.close()
                }
            }

            override suspend fun receive(): String {
                return channel.receive()
            }

            override fun close() {
                webSocket.close(1000 /* NORMAL_CLOSURE_STATUS */, null)
            }
        }
    }
}
