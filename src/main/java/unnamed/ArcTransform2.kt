/*
 * Holds a rotation, start and end angles, and a scale, all as floats.
 */
package unnamed

class ArcTransform2(
    val rotation: Float,
    val startAngle: Float,
    val endAngle: Float,
    val scale: Float
)
