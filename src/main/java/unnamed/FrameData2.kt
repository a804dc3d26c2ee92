/*
 * Holds the timing of one frame on top of CpuFrameData, adding total duration and overrun in
 * nanoseconds. The fields are mutable so one instance can be refilled through update instead of
 * being reallocated.
 */
package unnamed

internal class FrameData(
  frameStartNanos: Long,
  frameDurationUiNanos: Long,
  frameDurationCpuNanos: Long,
  frameDurationTotalNanos: Long,
  frameOverrunNanos: Long,
  isJank: Boolean,
  states: List<FrameState>,
) : CpuFrameData(frameStartNanos, frameDurationUiNanos, frameDurationCpuNanos, isJank, states) {

  public var frameDurationTotalNanos: Long = frameDurationTotalNanos
  public var frameOverrunNanos: Long = frameOverrunNanos

  /**
   * Matches only another FrameData whose parent fields also match and whose total and overrun
   * values agree; hashCode must stay in step when fields are added.
   */
  override fun equals(other: Any?): Boolean {
    return other is FrameData &&
        super.equals(other) &&
        frameDurationTotalNanos == other.frameDurationTotalNanos &&
        frameOverrunNanos == other.frameOverrunNanos
  }

  public fun update(
    frameStartNanos: Long,
    frameDurationUiNanos: Long,
    frameDurationCpuNanos: Long,
    frameDurationTotalNanos: Long,
    frameOverrunNanos: Long,
    isJank: Boolean,
  ) {
    // Hands start, UI, CPU and jank values to the parent, then sets the two fields only this class
    // carries.
    super.update(frameStartNanos, frameDurationUiNanos, frameDurationCpuNanos, isJank)
    this.frameDurationTotalNanos = frameDurationTotalNanos
    this.frameOverrunNanos = frameOverrunNanos
  }

  override fun hashCode(): Int {
    return super.hashCode() * 31 +
        frameDurationTotalNanos.hashCode() * 31 +
        frameOverrunNanos.hashCode()
  }

  override fun toString(): String {
    return "FrameData(" +
        "frameStartNanos=$frameStartNanos, " +
        "frameDurationUiNanos=$frameDurationUiNanos, " +
        "frameDurationCpuNanos=$frameDurationCpuNanos, " +
        "frameDurationTotalNanos=$frameDurationTotalNanos, " +
        "frameOverrunNanos=$frameOverrunNanos, " +
        "isJank=$isJank, " +
        "states=$states)"
  }
}
