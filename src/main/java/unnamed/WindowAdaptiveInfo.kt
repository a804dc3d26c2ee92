/*
 * Value that pairs a window size class with a posture; equality, hashing and text form cover both
 * fields.
 */
package unnamed

import androidx.window.core.layout.WindowSizeClass

/**
 * Adaptive information about the current window: its [windowSizeClass] and [windowPosture].
 */
public class WindowAdaptiveInfo(
    public val windowSizeClass: WindowSizeClass,
    public val windowPosture: Posture,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowAdaptiveInfo) return false

        if (windowSizeClass != other.windowSizeClass) return false
        if (windowPosture != other.windowPosture) return false

        return true
    }

    /**
     * Uses a 31-multiplier, so order matters: hashes 1 and 2 give 31*1+2 = 33, while 2 and 1 give
     * 31*2+1 = 63.
     */
    override fun hashCode(): Int {
        var result = windowSizeClass.hashCode()
        result = 31 * result + windowPosture.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowAdaptiveInfo(" +
            "windowSizeClass=$windowSizeClass, " +
            "windowPosture=$windowPosture" +
            ")"
    }
}
