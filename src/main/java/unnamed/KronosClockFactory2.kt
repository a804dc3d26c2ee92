package unnamed

import android.content.Context
import java.util.Objects
import com.lyft.kronos.internal.AndroidSystemClock

object KronosClockFactory2 {
    /**
     * Returns a clock synced by kronos
     *
     * @param context: The context is used for reading and saving local cache
     * @param syncListener: The listener for syncing events
     * @param ntpHosts: The ntp hosts that will be used for syncing
     * @param requestTimeoutMs: The request timeout for ntp hosts
     * @param minWaitTimeBetweenSyncMs: The minimum wait time between each sync with ntp hosts.
     * @param maxNtpResponseTimeMs: The maximum time in milliseconds to wait for a response from an ntp server.
     */
    @JvmStatic
    fun createKronosClock(
        context: Context,
        syncListener: PingListener? = null,
        ntpHosts: List<String> = KronosDefaults.ntpHosts,
        requestTimeoutMs: Long = KronosDefaults.requestTimeoutMs,
        minWaitTimeBetweenSyncMs: Long = KronosDefaults.minWaitTimeBetweenSyncMs,
        cacheExpirationMs: Long = KronosDefaults.cacheExpirationMs,
        maxNtpResponseTimeMs: Long = KronosDefaults.maxNtpResponseTimeMs
    ): TimeKeeper {
        // The sync cache uses a private SharedPreferences file with a fixed name. Changing the
        // name means reading a different file. requireNonNull throws at once if no preferences
        // object is returned. Defaults for the remaining arguments come from KronosDefaults.
        return KronosClockFactory.create(
            createSystemClock(),
            SharedPreferencesSyncCache(Objects.requireNonNull(context.getSharedPreferences("com.lyft.kronos.shared_preferences", Context.MODE_PRIVATE))),
            syncListener,
            ntpHosts, requestTimeoutMs, minWaitTimeBetweenSyncMs, cacheExpirationMs, maxNtpResponseTimeMs)!!
    }

    /**
     * Returns system clock implementation
     */
    @JvmStatic
    fun createSystemClock(): TimeBounds = AndroidSystemClock()
}
