/*
 * Wraps a RealConnectionPool and offers constructors that build one from idle-connection and
 * keep-alive limits. evictAll closes and removes the pool's idle connections.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.ConnectionListener
import okhttp3.internal.connection.RealConnectionPool

class OkHttpConnectionPool(val pool: RealConnectionPool) {
    /**
     * When no arguments are given, the pool keeps up to 5 idle connections alive for 5 minutes
     * each.
     */
    constructor(
            maxIdleConnections: Int = 5,
            keepAliveDuration: Long = 5L,
            timeUnit: TimeUnit = TimeUnit.MINUTES,
            taskRunner: TaskRunner = TaskRunner.INSTANCE,
            connectionListener: ConnectionListener = ConnectionListener.NONE,
    ) : this(RealConnectionPool(taskRunner, maxIdleConnections, keepAliveDuration, timeUnit, connectionListener))

    /**
     * Supplies TaskRunner.INSTANCE and ConnectionListener.NONE, the same defaults as the
     * constructor above.
     */
    constructor(
            maxIdleConnections: Int,
            keepAliveDuration: Long,
            timeUnit: TimeUnit,
    ) : this(maxIdleConnections, keepAliveDuration, timeUnit, TaskRunner.INSTANCE, ConnectionListener.NONE)

    /**
     * Uses the same limits as the defaults: 5 idle connections and 5 minutes of keep-alive.
     */
    constructor() : this(5, 5L, TimeUnit.MINUTES)

    fun evictAll() = pool.evictAll()
}
