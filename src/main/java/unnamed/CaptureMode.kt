/*
 * Inline Int wrapper whose private constructor means only the three companion constants, holding
 * 0, 1 and 2, can exist.
 */
package unnamed

@JvmInline
internal value class CaptureMode private constructor(private val value: Int) {
    companion object {
        @Suppress("unused")
        val first: CaptureMode = CaptureMode(0)

        @Suppress("unused")
        val second: CaptureMode = CaptureMode(1)

        @Suppress("unused")
        val third: CaptureMode = CaptureMode(2)
    }
}
