/*
 * Receives ping callbacks: connection and failure per host, and response timings.
 */
package unnamed

interface PingListener {
    fun onConnect(host: String)

    fun onError(host: String, throwable: Throwable)

    fun onResponse(ticksDelta: Long, responseTimeMs: Long)
}
