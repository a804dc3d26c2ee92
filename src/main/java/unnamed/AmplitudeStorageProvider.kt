/*
 * Builds the identity storage for an Amplitude instance by opening a private shared-preferences
 * file named from the configuration's instance name and passing it, with a logger, directory and
 * diagnostics, to AndroidStorageV2.
 */
package unnamed

import android.content.Context
import com.amplitude.android.storage.AndroidStorageV2
import com.amplitude.core.Amplitude
import java.util.Objects
import com.amplitude.id.IdentityStorage

internal class AmplitudeStorageProvider : StorageProvider {
    // The prefix is not part of the preferences name.
    override fun getStorage(amplitude: Amplitude, prefix: String): IdentityStorage {
        // The cast throws ClassCastException if the instance was built with any other
        // configuration type.
        val configuration = amplitude.configuration as AmplitudeConfiguration
        val sharedPreferences = configuration.application().getSharedPreferences(
            "amplitude-identify-intercept-" + configuration.instanceName,
            Context.MODE_PRIVATE
        )
        // The trailing lambda reads the diagnostics client each time it is invoked, not once here.
        return AndroidStorageV2(
            configuration.instanceName,
            configuration.loggerProvider.getLogger(amplitude), Objects.requireNonNull(sharedPreferences),
            StoragePaths.identifyInterceptDir(configuration),
            amplitude.diagnostics
        ) { amplitude.diagnosticsClient }
    }
}
