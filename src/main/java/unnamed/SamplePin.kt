/*
 * Holds one sample map pin: its id, total, tile, coordinates and appearance.
 */
package unnamed

import se.torlenor.android.apollo.type.MapSamplePinAppearance

data class SamplePin(
    val id: String,
    val total: Int,
    val tile: String,
    val coordinates: GraphCoordinates,
    val appearance: MapSamplePinAppearance
)
