package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.rum.RumMonitor
import java.util.Locale
import kotlin.jvm.JvmStatic
import com.datadog.android.rum.NoOpRumMonitor

/**
 * Holds at most one monitor per core. Every read and write of the map happens under its own lock.
 */
object RumMonitorRegistry {

    private val monitors = mutableMapOf<ConsentTrackable, RumMonitor>()

    /**
     * Get the registered [RumMonitor] for the [ConsentTrackable].
     *
     * It provides the registered [RumMonitor] or a no-op if none is registered.
     * @return the [RumMonitor] implementation that is registered for the passed [ConsentTrackable].
     */
    @JvmStatic
    fun get(sdkCore: ConsentTrackable): RumMonitor {
        synchronized(monitors) {
            // An unknown core gets a fresh no-op monitor on each call, and it is never stored. The
            // warning is logged only when the core is an InternalLoggerHolder.
            return monitors.getOrElse(sdkCore) {
                (sdkCore as? InternalLoggerHolder)?.internalLogger?.log(
                    InternalLogger.Level.WARN,
                    InternalLogger.Target.USER,
                    {
                        "No RumMonitor for the SDK instance with name %s found, returning no-op implementation."
                            .format(Locale.US, sdkCore.name)
                    }
                )
                NoOpRumMonitor()
            }
        }
    }

    /**
     * Registers a [RumMonitor] for global access via [get] in the scope of the given [ConsentTrackable].
     * @param monitor the [RumMonitor].
     * @param sdkCore the [ConsentTrackable].
     * @return whether the [RumMonitor] was registered; false if a [RumMonitor] is already registered
     * for this core.
     */
    internal fun register(monitor: RumMonitor, sdkCore: ConsentTrackable): Boolean {
        return synchronized(monitors) {
            // A duplicate registration keeps the existing monitor and reports false, so callers
            // must unregister first to replace it.
            if (monitors.containsKey(sdkCore)) {
                (sdkCore as? InternalLoggerHolder)?.internalLogger?.log(
                    InternalLogger.Level.WARN,
                    InternalLogger.Target.USER,
                    { "A RumMonitor has already been registered for this SDK instance" }
                )
                false
            } else {
                monitors[sdkCore] = monitor
                true
            }
        }
    }

    /**
     * Un-registers the [RumMonitor] from global access.
     * @param sdkCore the [ConsentTrackable].
     */
    internal fun unregister(sdkCore: ConsentTrackable) {
        synchronized(monitors) {
            // Removing an unregistered core does nothing. After removal, get falls back to a no-op
            // monitor.
            monitors.remove(sdkCore)
        }
    }
}
