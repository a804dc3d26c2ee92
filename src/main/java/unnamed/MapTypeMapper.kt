/*
 * Maps each MapTypeOption to a core MapType: Standard becomes Normal, and the other two keep their
 * names.
 */
package unnamed

import se.torlenor.android.core.models.MapType
import se.torlenor.android.ui.components.map.MapTypeOption

fun MapTypeOption.toMapType(): MapType = when (this) {
    MapTypeOption.Standard -> MapType.Normal
    MapTypeOption.Hybrid -> MapType.Hybrid
    MapTypeOption.Satellite -> MapType.Satellite
}
