package unnamed

import io.ktor.client.call.HttpClientCall

/**
 * Exception reporting that the response of the given call has already been received.
 */
class ResponseAlreadyReceivedException(call: HttpClientCall) : IllegalStateException() {
    /**
     * Built once at construction from the call's toString, not recomputed on each read.
     */
    override val message: String = "Response already received: $call"
}
