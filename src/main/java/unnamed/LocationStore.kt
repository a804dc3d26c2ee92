/*
 * Reads and writes location strings in key-value storage under two preference keys. Only the
 * cached location has a setter.
 */
package unnamed

class LocationStore(
    val storage: KeyValueStorage,
) : LocationStore2 {
    override fun saveLocation(location: String) {
        storage.putString(PreferenceKey.LOCATION_CACHE.key, location)
    }

    override fun getCachedLocation(): String? {
        // Passes null as the fallback value for a missing key.
        return storage.getString(PreferenceKey.LOCATION_CACHE.key, null)
    }

    override fun getInjectedLocation(): String? {
        return storage.getString(PreferenceKey.INJECTED_LOCATION.key, null)
    }
}
