package unnamed

import com.amplitude.core.Amplitude

/**
 * Creates a [Logger10] for a given [Amplitude] instance.
 */
interface AmplitudeEventConverter {
    /**
     * Returns a Logger10 for the given Amplitude instance.
     */
    fun convert2(amplitude: Amplitude): Logger10
}
