/*
 * Returns one ConsoleLogger, created on the first convert call and shared by all later calls. The
 * Amplitude argument does not affect the result.
 */
package unnamed

import com.amplitude.core.Amplitude

internal class LazyPluginHolder : AmplitudeEventConverter {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still create only one
     * instance.
     */
    private val instance: AmplitudeLogger by lazy(
        initializer = LazyInstanceInitializer
    )

    override fun convert(amplitude: Amplitude): AmplitudeLogger = instance
}

private object LazyInstanceInitializer : () -> ConsoleLogger {
    override fun invoke(): ConsoleLogger = ConsoleLogger()
}
