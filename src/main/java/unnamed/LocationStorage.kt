/*
 * Storage contract for locations: reads a cached or an injected LocationData and persists a
 * UsercentricsLocation.
 */
package unnamed

import com.usercentrics.sdk.v2.location.data.LocationData
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

internal interface LocationStorage {
    fun getCachedLocation(): LocationData
    fun getInjectedLocation(): LocationData
    fun storeLocation(location: UsercentricsLocation)
}
