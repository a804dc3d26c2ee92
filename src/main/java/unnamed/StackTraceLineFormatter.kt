/*
 * Formats one stack frame as an "at …" line and can be passed anywhere a frame-to-text function is
 * expected.
 */
package unnamed

object StackTraceLineFormatter : (StackTraceElement) -> CharSequence {
    override fun invoke(element: StackTraceElement): CharSequence = "at $element"
}
