/*
 * Declares one callback for running a pause or dispose effect.
 */
package unnamed

interface RememberObserver2 {
    fun runPauseOrOnDisposeEffect()
}
