package unnamed

import com.amplitude.core.Amplitude
import com.amplitude.core.Storage

/**
 * Provides event storage backed by the diagnostics client of the given Amplitude instance.
 */
class AmplitudeDiagnosticsFactory : StorageProvider {
  override fun getStorage(amplitude: Amplitude, prefix: String?): Storage {
    // prefix is unused. The lambda defers reading diagnosticsClient until invoked.
    return EventStorage { amplitude.diagnosticsClient }
  }
}
