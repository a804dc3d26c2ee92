/*
 * Keeps the current consent location, preferring an injected location over a cached one and
 * persisting any valid location it adopts. Reading hasConsent resolves a location and, as a side
 * effect, stores it through setLocation.
 */
package unnamed

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

internal class LocationStore4(
    private val locationRepository: LocationStorage
) : LocationStore3 {

    private var currentLocation = UsercentricsLocation()

    override val location: UsercentricsLocation get() = currentLocation

    private fun UsercentricsLocation?.isInvalidLocation(): Boolean {
        // A location counts as invalid when it is null or when its c() returns true.
        return this == null || this.c()
    }

    override val hasConsent: Boolean get() {
        var location: UsercentricsLocation? = null

        val injectedLocation = locationRepository.getInjectedLocation()
        if (injectedLocation != null) {
            location = injectedLocation.a()
        }

        // The cached location is tried only when the injected one is absent or invalid.
        if (location.isInvalidLocation()) {
            val cachedLocation = locationRepository.getCachedLocation()
            if (cachedLocation != null) {
                location = cachedLocation.a()
            }
        }

        if (location.isInvalidLocation()) {
            return false
        }

        // The cast holds because the check above has already ruled out null.
        setLocation(location as UsercentricsLocation)

        return true
    }

    fun setLocation(location: UsercentricsLocation) {
        // Invalid locations are ignored, so currentLocation keeps its prior value and nothing is
        // stored.
        if (location.isInvalidLocation()) return

        this.currentLocation = location
        locationRepository.storeLocation(location)
    }
}
