/*
 * Creates one AmplitudeLogger lazily on first use and returns that same instance, as Logger10,
 * from both getPlugin and convert.
 */
package unnamed

import com.amplitude.core.Amplitude

internal class AmplitudeLazyPlugin : AmplitudeEventConverter {
    private val lazyPlugin = lazy { AmplitudeLogger() }

    fun getPlugin(): Logger10 = lazyPlugin.value as Logger10

    override fun convert(amplitude: Amplitude) = getPlugin()
}
