package unnamed

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.tan

/**
 * The ids ("zoom/x/y", Web Mercator tiles) of the tiles that the box covers at the zoom level.
 */
fun BoundingBox.tileIds(zoom: Int): List<String> {
    val n = 1 shl zoom
    fun x(longitude: Double) = ((longitude + 180) / 360 * n).toInt().coerceIn(0, n - 1)
    fun y(latitude: Double): Int {
        val rad = Math.toRadians(latitude)
        return ((1 - ln(tan(rad) + 1 / cos(rad)) / PI) / 2 * n).toInt().coerceIn(0, n - 1)
    }
    return (x(southWest.longitude)..x(northEast.longitude)).flatMap { tileX ->
        (y(northEast.latitude)..y(southWest.latitude)).map { tileY -> "$zoom/$tileX/$tileY" }
    }
}
