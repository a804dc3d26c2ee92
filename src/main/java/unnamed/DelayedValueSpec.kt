/*
 * Animation spec that keeps the initial value until the delay ends and then jumps to the target,
 * with zero duration and velocity passed through unchanged.
 */
package unnamed

class DelayedValueSpec<V : AnimVector?>(override val delayMillis: Int) : VectorizedDurationSpec<V> {
    override val durationMillis: Int
        get() = 0

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V?, targetValue: V?, initialVelocity: V?): V? {
        // For example, a delay of 100 ms becomes 100,000,000 ns, and from that time on the target
        // is returned.
        return if (playTimeNanos < (delayMillis * 1000000L)) initialValue else targetValue
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V?, targetValue: V?, initialVelocity: V?): V? {
        return initialVelocity
    }
}
