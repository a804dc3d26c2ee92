/*
 * Bundles three optional Amplitude settings (an API key, a client instance and a configuration),
 * each null unless given.
 */
package unnamed

import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration as AmplitudeConfiguration

class AmplitudeSetup(
    val apiKey: String? = null,
    val amplitude: Amplitude? = null,
    val configuration: AmplitudeConfiguration? = null
)
