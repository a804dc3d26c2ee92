/*
 * A LatLng callback that ignores every coordinate it receives, used as a default.
 */
package se.torlenor.android.common_compose.components.map

import com.google.android.gms.maps.model.LatLng

internal object NoOpLatLngListener : (LatLng) -> Unit {
    override fun invoke(it: LatLng) {
        // no op
    }
}
