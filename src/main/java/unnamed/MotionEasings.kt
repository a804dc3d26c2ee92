/*
 * Shared cubic Bézier easing curves for Compose transitions, each held as a single instance. The
 * four arguments are the control points (x1, y1) and (x2, y2), and the curve is fixed at (0,0) and
 * (1,1). The lowercase properties return the same instances as their capitalized fields.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing

/**
 * Standard motion tokens used across Compose UI transitions.
 */
public object MotionEasings {
    /**
     * Uses the same control points as SharpDecelerate, so the two curves are identical.
     */
    @JvmField public val StandardDecelerate: CubicBezierEasing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
    @JvmField public val EmphasizedAccelerate: CubicBezierEasing = CubicBezierEasing(0.3f, 0f, 0.8f, 0.15f)
    @JvmField public val EmphasizedDecelerate: CubicBezierEasing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f)
    @JvmField public val Standard: CubicBezierEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

    /** Emphasized accelerate easing. */
    public val emphasizedAccelerate: CubicBezierEasing
        get() = EmphasizedAccelerate

    /** Emphasized decelerate easing. */
    public val emphasizedDecelerate: CubicBezierEasing
        get() = EmphasizedDecelerate

    /**
     * The second control point sits at (1, 1), so the motion starts slowly and ends at full speed.
     */
    @JvmField public val StandardAccelerate: CubicBezierEasing = CubicBezierEasing(0.4f, 0f, 1f, 1f)
    @JvmField public val Decelerate: CubicBezierEasing = CubicBezierEasing(0f, 0f, 0.2f, 1f)
    /**
     * Both control points lie on the diagonal, so output equals input.
     */
    @JvmField public val Linear: CubicBezierEasing = CubicBezierEasing(0f, 0f, 1f, 1f)
    @JvmField public val SharpDecelerate: CubicBezierEasing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
    @JvmField public val Accelerate: CubicBezierEasing = CubicBezierEasing(0.3f, 0f, 1f, 1f)
    /**
     * With the first point at the origin and the second at (0, 1), output rises almost at once.
     * Progress is close to complete early in the duration.
     */
    @JvmField public val Instant: CubicBezierEasing = CubicBezierEasing(0f, 0f, 0f, 1f)

    /** Linear easing. */
    public val linear: CubicBezierEasing
        get() = Linear

    /** Accelerate easing. */
    public val accelerate: CubicBezierEasing
        get() = Accelerate

    /** Sharp decelerate easing. */
    public val sharpDecelerate: CubicBezierEasing
        get() = SharpDecelerate

    /** Instant easing. */
    public val instant: CubicBezierEasing
        get() = Instant
}
