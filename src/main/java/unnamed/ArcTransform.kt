package unnamed

/**
 * Holds the transform of an arc
 *
 * @property rotation Rotation of the arc
 * @property startAngle Angle where the arc should start
 * @property endAngle Angle where the arc should end
 * @property scale Scale of the arc
 */
internal class ArcTransform(
	val rotation: Float,
	val startAngle: Float,
	val endAngle: Float,
	val scale: Float,
)
