package unnamed

/**
 * A frame in a chain of calls, linked to the frame that called it.
 */
internal interface StackFrame {
    /**
     * Null ends the chain when walking from a frame up through its callers.
     */
    val callerFrame: StackFrame?
    fun getStackTraceElement(): StackTraceElement?
}
