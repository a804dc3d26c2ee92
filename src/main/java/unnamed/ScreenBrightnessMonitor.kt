/*
 * Tracks the system screen brightness setting as a fraction from 0 to 1, rounded to one decimal,
 * and exposes it as state. Construction registers a content observer for the setting and then
 * reads the current value. Later changes arrive through the observer on the given handler, which
 * is the main looper by default. After cleanup unregisters the observer, state keeps its last
 * value.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.datadog.android.api.InternalLogger

internal class ScreenBrightnessMonitor(
    private val applicationContext: Context,
    private val internalLogger: InternalLogger,
    private val systemSettingsWrapper: SystemSettingReader = SystemSettingReader(applicationContext, internalLogger),
    private val contentResolver: ContentResolver = applicationContext.contentResolver,
    private val handler: Handler = Handler(Looper.getMainLooper())
) : StateHolder<ScreenBrightnessState> {
    /**
     * Volatile so a write made on the handler's thread is visible to readers on other threads; the
     * private setter keeps every write inside this class.
     */
    @Volatile
    override var state: ScreenBrightnessState = ScreenBrightnessState()
        private set

    private val observer = object : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            val newBrightness = systemSettingsWrapper.getSystemInt(Settings.System.SCREEN_BRIGHTNESS)
            // Int.MIN_VALUE is treated as a failed read, so the previous state stays as it was.
            if (newBrightness != Int.MIN_VALUE) {
                val normalizedBrightness = toNormalizedBrightness(newBrightness)
                // withScreenBrightness updates the current state, while the initial read builds a
                // fresh ScreenBrightnessState.
                state = state.withScreenBrightness(normalizedBrightness)
            }
        }
    }

    /**
     * The observer is registered before the initial read, so a change made between the two steps
     * is not lost.
     */
    init {
        registerObserver()
        readInitialBrightness()
    }

    private fun readInitialBrightness() {
        val brightness = systemSettingsWrapper.getSystemInt(Settings.System.SCREEN_BRIGHTNESS)
        if (brightness != Int.MIN_VALUE) {
            val normalizedBrightness = toNormalizedBrightness(brightness)

            state = ScreenBrightnessState(normalizedBrightness)
        }
    }

    private fun registerObserver() {
        val uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)
        // getUriFor can return null; then no observer is registered and state only ever holds the
        // initial reading.
        uri?.let {
            contentResolver.registerContentObserver(
                it,
                false,
                observer
            )
        }
    }

    override fun cleanup() {
        contentResolver.unregisterContentObserver(observer)
    }

    // Maps the 0-255 system value to a fraction rounded to one decimal.
    private fun toNormalizedBrightness(brightness: Int): Float {
        return roundBrightness(brightness / 255f)
    }

    private fun roundBrightness(input: Float): Float {
        // Example: a system value of 200 gives 200/255 ≈ 0.784 and times 10 gives 7.84;
        // roundFloatToInt turns that into an integer, 8 if it rounds to nearest, which gives 0.8.
        return roundFloatToInt(input * 10.0f) / 10.0f
    }
}
