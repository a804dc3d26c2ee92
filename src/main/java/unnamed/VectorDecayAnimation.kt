/*
 * Runs a float decay spec on each element of a vector on its own, so element i of a result depends
 * only on element i of the initial value and velocity. Value, velocity and target results go into
 * three buffers that are made on first use and then reused. Each call therefore returns the same
 * object and overwrites the last result, so a caller who keeps a result must copy it first.
 */
package unnamed

class VectorDecayAnimation<V : FloatList>(
    private val floatDecaySpec: FloatDecaySpec
) : VectorAnimation<V> {

    override val durationScale: Float = floatDecaySpec.threshold

    /**
     * Each buffer takes its size from the first initialValue it sees and keeps that size for all
     * later calls.
     */
    private lateinit var valueVector: V
    private lateinit var velocityVector: V
    private lateinit var targetVector: V

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, initialVelocity: V): V {
        if (!::velocityVector.isInitialized) {
            velocityVector = Vectors.createLike(initialValue)
        }

        var idx = 0
        val size = velocityVector.size
        while (idx < size) {
            velocityVector[idx] = floatDecaySpec.getVelocityFromNanos(
                playTimeNanos = playTimeNanos,
                initialValue = initialValue[idx],
                initialVelocity = initialVelocity[idx]
            )
            idx += 1
        }

        return velocityVector
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, initialVelocity: V): V {
        if (!::valueVector.isInitialized) {
            valueVector = Vectors.createLike(initialValue)
        }

        var idx = 0
        val size = valueVector.size
        while (idx < size) {
            valueVector[idx] =
                floatDecaySpec.getValueFromNanos(playTimeNanos, initialValue[idx], initialVelocity[idx])
            idx += 1
        }

        return valueVector
    }

    override fun getTargetValue(initialValue: V, initialVelocity: V): V {
        if (!::targetVector.isInitialized) {
            targetVector = Vectors.createLike(initialValue)
        }

        var idx = 0
        val size = targetVector.size
        while (idx < size) {
            targetVector[idx] =
                floatDecaySpec.getTargetValue(initialValue = initialValue[idx], initialVelocity = initialVelocity[idx])
            idx += 1
        }

        return targetVector
    }

    /**
     * Returns the longest element duration, so the whole vector runs until its slowest element
     * settles: durations of 100, 300 and 200 ns give 300. It reads only the size of the velocity
     * buffer, creating the buffer if needed. An empty vector gives 0.
     */
    override fun getDurationNanos(initialValue: V, initialVelocity: V): Long {
        if (!::velocityVector.isInitialized) {
            velocityVector = Vectors.createLike(initialValue)
        }

        var maxDuration = 0L
        repeat(velocityVector.size) { idx ->
            maxDuration = maxOf(
                maxDuration,
                floatDecaySpec.getDurationNanos(initialValue = initialValue[idx], initialVelocity = initialVelocity[idx])
            )
        }

        return maxDuration
    }
}
