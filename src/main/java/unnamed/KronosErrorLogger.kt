/*
 * Listens for ping events and forwards only errors to the internal logger, at ERROR level for the
 * maintainer target, with the host in the message. Connect events and response events are ignored.
 */
package unnamed

import com.datadog.android.api.InternalLogger

internal class KronosErrorLogger(
    val internalLogger: InternalLogger,
) : PingListener {
    override fun onConnect(host: String) {
        // Nothing to do
    }

    override fun onError(
        host: String,
        throwable: Throwable,
    ) {
        internalLogger.log(
            level = InternalLogger.Level.ERROR,
            target = InternalLogger.Target.MAINTAINER,
            messageBuilder = { "Kronos onError @host:$host" },
            throwable = throwable,
        )
    }

    override fun onResponse(
        ticksDelta: Long,
        responseTimeMs: Long,
    ) {
        // Nothing to do
    }
}
