package unnamed

internal interface VectorAnimation<V : FloatList> {
    val durationScale: Float

    /**
     * @param playTimeNanos The total play time of this animation.
     * @param initialValue The initial value of this animation, where the animation starts.
     * @param initialVelocity The initial velocity of this animation, which may contribute to the
     * play time.
     *
     * @return the value of this animation for the given playtime.
     */
    fun getValueFromNanos(playTimeNanos: Long, initialValue: V, initialVelocity: V): V

    /**
     * @param playTimeNanos The total play time of this animation.
     * @param initialValue The initial value of this animation, where the animation starts.
     * @param initialVelocity The initial velocity of this animation, which may contribute to the
     * play time.
     *
     * @return the velocity of this animation for the given playtime.
     */
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, initialVelocity: V): V

    /**
     * @param initialValue The initial value of this animation, where the animation starts.
     * @param initialVelocity The initial velocity of this animation, which may contribute to the
     * play time.
     *
     * @return the final value of this animation, given the initial values.
     */
    fun getTargetValue(initialValue: V, initialVelocity: V): V

    /**
     * Same inputs as the other methods; results should agree for one initial value and velocity
     * pair.
     */
    fun getDurationNanos(initialValue: V, initialVelocity: V): Long
}
