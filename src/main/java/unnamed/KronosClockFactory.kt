/*
 * Assembles a synchronized clock from a local clock. An NtpClient queries the given hosts, a
 * SyncResponseStore caches responses on top of the supplied tracker, and a SyncEngine drives both
 * using the timeout, wait, expiry and response-time limits passed in. The returned SyncedClock
 * reads through that engine together with the local clock.
 */
package unnamed

import kotlin.jvm.JvmStatic

object KronosClockFactory {
    @JvmStatic
    fun create(
        localClock: TimeBounds,
        syncResponseCache: DurationTracker,
        syncListener: PingListener?,
        ntpHosts: List<String>,
        requestTimeoutMs: Long,
        minWaitTimeBetweenSyncMs: Long,
        cacheExpirationMs: Long,
        maxNtpResponseTimeMs: Long
    ): TimeKeeper? {
        // A local clock that is already a TimeKeeper is rejected with a warning and null, so a
        // synced clock is never built on top of another one.
        if (localClock is TimeKeeper) {
            ClockLogger.warn("Local clock should implement Clock instead of KronosClock")
            return null
        } else {
            val syncer =
                NtpClient(localClock, InetAddressResolver(), SystemTimer())
            val responseCache = SyncResponseStore(
                syncResponseCache,
                localClock
            )
            val engine =
                SyncEngine(
                    syncer,
                    localClock,
                    responseCache,
                    syncListener,
                    ntpHosts,
                    requestTimeoutMs,
                    minWaitTimeBetweenSyncMs,
                    cacheExpirationMs,
                    maxNtpResponseTimeMs
                )
            return SyncedClock(engine, localClock)
        }
    }
}
