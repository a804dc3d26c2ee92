/*
 * Builds PlacementInfo values from a width, a height and an offset lambda.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

class PlaceableFactory {
    fun create(width: Int, height: Int, place: () -> IntOffset): PlacementInfo =
        PlacementInfo(width, height, place)
}
