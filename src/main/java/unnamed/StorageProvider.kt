/*
 * Supplies an Amplitude IdentityStorage, with an optional prefix that defaults to null.
 */
package unnamed

import com.amplitude.core.Amplitude
import com.amplitude.id.IdentityStorage

interface StorageProvider {
  fun getStorage(amplitude: Amplitude, prefix: String? = null): IdentityStorage
}
