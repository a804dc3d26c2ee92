/*
 * One shared empty stack trace array; @JvmField exposes it to Java as a static field.
 */
package unnamed

internal object StackTraces3 {
    @JvmField
    val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()
}
