/*
 * A StackFrame that stores the caller frame and stack trace element it is given, either of which
 * may be null.
 */
package unnamed

internal class CallerStackFrame(
    override val callerFrame: StackFrame?,
    override val stackTraceElement: StackTraceElement?,
) : StackFrame
