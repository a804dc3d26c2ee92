package unnamed

import se.torlenor.android.core.compatibility.model.Compatibility

/**
 * Tells whether this app version may still be used on this OS version.
 */
interface CompatibilityRepository {
    suspend fun fetchCompatibility(appVersion: String, osVersion: String): Compatibility
}
