/*
 * Mutable record of one frame: its start time, its UI duration in nanoseconds, a jank flag and a
 * list of FrameState entries.
 */
package unnamed

open class FrameData(
    var frameStartNanos: Long,
    var frameDurationUiNanos: Long,
    var isJank: Boolean,
    val states: MutableList<FrameState>
) {
    /**
     * Overwrites the timing fields in place so an instance can be reused; states is left untouched
     * and changes only through the list itself.
     */
    fun update(frameStartNanos: Long, frameDurationUiNanos: Long, isJank: Boolean) {
        this.frameStartNanos = frameStartNanos
        this.frameDurationUiNanos = frameDurationUiNanos
        this.isJank = isJank
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a plain FrameData
        // even when the fields match.
        if (javaClass != other?.javaClass) return false
        other as FrameData
        if (frameStartNanos != other.frameStartNanos) return false
        if (frameDurationUiNanos != other.frameDurationUiNanos) return false
        if (isJank != other.isJank) return false
        if (states != other.states) return false
        return true
    }

    /**
     * Hashes the same four fields that equals compares; because they are mutable, the hash changes
     * after update or a change to the list.
     */
    override fun hashCode(): Int {
        var result = frameStartNanos.hashCode()
        result = 31 * result + frameDurationUiNanos.hashCode()
        result = 31 * result + isJank.hashCode()
        result = 31 * result + states.hashCode()
        return result
    }

    override fun toString(): String =
        "FrameData(frameStartNanos=$frameStartNanos, frameDurationUiNanos=$frameDurationUiNanos, isJank=$isJank, states=$states)"
}
