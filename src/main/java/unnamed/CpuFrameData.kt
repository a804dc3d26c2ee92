/*
 * Extends FrameData with a mutable CPU duration and folds that value into equality, hashing and
 * the text form, so frames match only when base fields and CPU time agree; update refills one
 * instance in place.
 */
package unnamed

public open class CpuFrameData(
    frameStartNanos: Long,
    frameDurationUiNanos: Long,
    frameDurationCpuNanos: Long,
    isJank: Boolean,
    states: List<FrameState>
) : FrameData(frameStartNanos, frameDurationUiNanos, isJank, states) {

    public var frameDurationCpuNanos: Long = frameDurationCpuNanos

    override fun toString(): String =
        "FrameData(" +
            "frameStartNanos=$frameStartNanos, " +
            "frameDurationUiNanos=$frameDurationUiNanos, " +
            "frameDurationCpuNanos=$frameDurationCpuNanos, " +
            "isJank=$isJank, " +
            "states=$states" +
            ")"

    /**
     * Requires a CpuFrameData, so a plain FrameData never compares equal from this side, even when
     * its base fields match.
     */
    public override fun equals(other: Any?): Boolean =
        other is CpuFrameData && super.equals(other) &&
            frameDurationCpuNanos == other.frameDurationCpuNanos

    public fun update(
        frameStartNanos: Long,
        frameDurationUiNanos: Long,
        frameDurationCpuNanos: Long,
        isJank: Boolean
    ) {
        super.update(frameStartNanos, frameDurationUiNanos, isJank)
        this.frameDurationCpuNanos = frameDurationCpuNanos
    }

    override fun hashCode(): Int =
        31 * super.hashCode() + frameDurationCpuNanos.hashCode()
}
