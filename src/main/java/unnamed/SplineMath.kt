package unnamed

/**
 * Calculates the derivative of a cubic Hermite spline segment with respect to [x].
 *
 * @param h   The length of the interval (delta X).
 * @param x   Normalized position (0 <= x <= 1).
 * @param y1  Start value of the segment.
 * @param y2  End value of the segment.
 * @param t1  Tangent (derivative) at the start of the segment.
 * @param t2  Tangent (derivative) at the end of the segment.
 * @return the derivative at [x]
 */
fun cubicIntegral(h: Float, x: Float, y1: Float, y2: Float, t1: Float, t2: Float): Float {
    val x2 = x * x
    // At x=0 this is h*t1 and at x=1 it is h*t2; the y term vanishes at both ends.
    return h * (t1 - 2f * x * (2f * t1 + t2) + 3f * (t1 + t2) * x2) - 6f * (x - x2) * (y1 - y2)
}

/**
 * Calculates the value of a cubic Hermite spline segment.
 *
 * @param h   The length of the interval (delta X).
 * @param x   Normalized position (0 to 1).
 * @param y1  Start value of the segment.
 * @param y2  End value of the segment.
 * @param t1  Tangent (derivative) at the start of the segment.
 * @param t2  Tangent (derivative) at the end of the segment.
 * @return the value at [x]
 */
fun cubicMoment(h: Float, x: Float, y1: Float, y2: Float, t1: Float, t2: Float): Float {
    val x2 = x * x
    val x3 = x2 * x
    // At x=0 this gives y1 and at x=1 it gives y2, since the tangent terms vanish there and 3-2=1.
    return t1 * h * (x - 2f * x2 + x3) + h * t2 * (x3 - x2) + y1 - (3f * x2 - 2f * x3) * (y1 - y2)
}
