/*
 * Mirrors Amplitude's user and device IDs into the AnalyticsConnector for the configured instance
 * name. setup passes it an Identity built from the store's current pair, and f and e each pass one
 * new ID through a chain that ends in commit. setup must run first, because both of them read the
 * lateinit connector.
 */
package unnamed

import com.amplitude.analytics.connector.AnalyticsConnector
import com.amplitude.core.Amplitude

class AmplitudeAnalyticsConnectorPlugin : com.amplitude.core.platform.b() {
    override lateinit var amplitude: Amplitude
    private lateinit var connector: AnalyticsConnector

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
        connector =
            AnalyticsConnector.c.getInstance(amplitude.configuration.instanceName)

        connector.d().d(
            Identity(
                amplitude.store.userId,
                amplitude.store.deviceId
            )
        )
    }

    override fun f(userId: String?) {
        connector.d().a().setUserId(userId).commit()
    }

    override fun e(deviceId: String?) {
        connector.d().a().a(deviceId).commit()
    }
}
