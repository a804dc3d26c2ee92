/*
 * Supplies GoogleMapOptions with lite mode enabled, for use as a map options factory.
 */
package se.torlenor.android.common_compose.components.map

import com.google.android.gms.maps.GoogleMapOptions

internal object LiteMapOptionsFactory : () -> GoogleMapOptions {
    override fun invoke(): GoogleMapOptions {
        return GoogleMapOptions().liteMode(true)
    }
}
