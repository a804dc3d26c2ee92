package unnamed

import android.os.SystemClock

/**
 * Provides information about the device clock
 * */
public abstract class SystemDeviceClock : TimestampSource {
    /**
     * Current value of the monotonic time source, in nanoseconds
     * */
    override final val deviceElapsedTimeNanos: Long
        get() = System.nanoTime()

    /**
     * Duration since boot to now, with a precision of milliseconds
     * */
    override final val deviceElapsedRealtimeMillis: Long
        get() = SystemClock.elapsedRealtime()

    /**
     * Current time in epoch with a precision of milliseconds
     * */
    override final val deviceTimestampMillis: Long
        get() = System.currentTimeMillis()
}
