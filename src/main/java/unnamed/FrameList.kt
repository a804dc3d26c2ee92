/*
 * Holds a list of frames plus a hasSourceInformation flag; it has no logic.
 */
package unnamed

internal class FrameList(
    val frames: List<Frame>,
    val hasSourceInformation: Boolean
)
