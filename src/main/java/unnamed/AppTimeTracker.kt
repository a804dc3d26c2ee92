/*
 * Estimates the application start time in nanoseconds once and caches it, then reports uptime as
 * the device's current elapsed nanoseconds minus that start. When the baseline check passes, the
 * estimate subtracts the process age from the elapsed nanoseconds. If the check fails, or the
 * estimate is implausible, the value from DdRumContentProvider.a() is used instead.
 */
package unnamed

import android.os.Process
import com.datadog.android.rum.DdRumContentProvider
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

public class AppTimeTracker(
    private val timeProviderFactory: () -> DeviceClock,
    buildSdkVersionProvider: BuildSdkVersionProvider = BuildSdkVersionProvider.DEFAULT
) : AppTimeSource {
    private val appStartTime: Long by lazy(LazyThreadSafetyMode.PUBLICATION) {
        if (buildSdkVersionProvider.isBaselineSupported()) {
            val timeProvider = timeProviderFactory()
            val appStartElapsedNs = timeProvider.deviceElapsedRealtimeMillis
                .let {
                    it - Process.getStartElapsedRealtime()
                }
                .let {
                    TimeUnit.MILLISECONDS.toNanos(it)
                }
            val elapsedNs = timeProvider.deviceElapsedTimeNanos
            val currentSystemNs = DdRumContentProvider.a()
            val appStartSystemNs = elapsedNs - appStartElapsedNs
            // The estimate is rejected if it is later than a() or more than 10 s before it. For
            // example, 19,200,000,000 ns against 19,500,000,000 ns is 0.3 s apart, so it is kept.
            if (appStartSystemNs > currentSystemNs
                || currentSystemNs - appStartSystemNs > THRESHOLD_NANOS
            ) {
                currentSystemNs
            } else {
                appStartSystemNs
            }
        } else {
            DdRumContentProvider.a()
        }
    }

    /**
     * Returns application start time in nanoseconds.
     */
    override val appStartTimeNs: Long
        get() = appStartTime

    /**
     * The factory is invoked again on every read of uptime.
     */
    override val appUptimeNs: Long
        get() = timeProviderFactory().deviceElapsedTimeNanos - appStartTimeNs

    companion object {

        // 10 seconds
        val THRESHOLD_NANOS = 10.seconds.inWholeNanoseconds
    }
}
