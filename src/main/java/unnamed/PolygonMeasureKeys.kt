/*
 * Holds a single string name constant for polygon measure.
 */
package unnamed

object PolygonMeasureKeys {
    val name: String = "PolygonMeasure"
}
