package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Holds a [Modifier] together with its [LayoutCoordinates] and optional extra data.
 *
 * @param modifier The [Modifier] this object is providing information for.
 * @param coordinates The [LayoutCoordinates] belonging to this modifier.
 * @param extra Optional extra data associated with this modifier.
 */
class ModifierInfo(modifier: Modifier, coordinates: LayoutCoordinates, extra: Any?)  {
    /**
     * Not a data class and no equals override, so two instances compare by identity only.
     */
    val modifier: Modifier = modifier
    val coordinates: LayoutCoordinates = coordinates
    val extra: Any? = extra

    /**
     * Prints the three values in constructor order; a missing extra prints as "null".
     */
    override fun toString(): String {
        return "ModifierInfo(" + modifier + ", " + coordinates + ", " + extra + ")"
    }
}
