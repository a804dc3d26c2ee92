package unnamed

import io.ktor.http.URLProtocol

internal object UrlProtocolChecks {
    /**
     * Checks if the protocol is secure.
     */
    fun URLProtocol.isSecureProtocol(): Boolean {
        // Only the names are compared, so port and other fields are ignored.
        return name == URLProtocol.HTTPS.name || name == URLProtocol.WSS.name
    }

    /**
     * Checks if the protocol is a web socket protocol.
     */
    fun URLProtocol.isWebSocketProtocol(): Boolean {
        // WSS counts both as secure and as a web socket protocol.
        return name == URLProtocol.WS.name || name == URLProtocol.WSS.name
    }
}
