/*
 * Stores a location string and returns cached or injected locations.
 */
package unnamed

interface LocationStore2 {
    fun saveLocation(location: String)
    fun getCachedLocation(): String
    fun getInjectedLocation(): String
}
