/*
 * Decides whether a recorded Invocation fits this pattern, and passes its argument values to
 * capturing matchers. matches checks the receiver first, then the method, then the argument count,
 * then each argument matcher in order, and stops at the first failure. capture hands each argument
 * to the matcher at the same index when that matcher is an EventCapturer. substitute returns a
 * copy with the receiver, method and arguments passed through internalSubstitute.
 */
package unnamed

import io.mockk.InternalPlatformDsl
import io.mockk.MethodDescription
import io.mockk.internalSubstitute
import io.mockk.p
import io.mockk.y
import io.mockk.Invocation

/**
 * Matches invocations by receiver identity, method and argument matchers.
 */
data class InvocationMatcher(
    val self: Any,
    val method: MethodDescription,
    val args: List<p<Any>>,
    val allAny: Boolean
) {
    fun matches(invocation: Invocation): Boolean {
        if (self !== invocation.self) return false
        if (method != invocation.method) return false
        // With allAny set, the matcher may hold more matchers than the call has arguments;
        // otherwise the counts must be equal. For example, 3 matchers accept a 2-argument call
        // only when allAny is true.
        if (allAny) {
            if (args.size < invocation.args.size) {
                return false
            }
        } else if (args.size != invocation.args.size) {
            return false
        }
        for (i in invocation.args.indices) {
            val m = args[i]
            val arg = invocation.args[i]
            // When the matcher is a y, a non-null argument must also pass its a check before match
            // is tried. A null argument skips that check.
            if (arg != null && m is y && !m.a(arg)) return false
            if (! m.match(arg)) return false
        }
        return true
    }

    fun capture(invocation: Invocation) {
        for ((i, m) in args.withIndex()) {
            if (m is EventCapturer) {
                m.capture(invocation.args[i])
            }
        }
    }

    // The receiver is compared by identity; allAny takes no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvocationMatcher) return false
        if (self !== other.self) return false
        if (method != other.method) return false
        if (args != other.args) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash uses identityHashCode of self, so it stays consistent with the !== test in
        // equals.
        return (InternalPlatformDsl.identityHashCode(self) * 31 + method.hashCode()) * 31 + args.hashCode()
    }

    override fun toString(): String {
        return "${self.toString()}.${method.name}(${args.joinToString(separator = ", ")})"
    }

    internal fun substitute(map: Map<Any, Any>): InvocationMatcher {
        return InvocationMatcher(
            self = self.internalSubstitute(map),
            method = method.internalSubstitute(map),
            args = args.internalSubstitute(map),
            allAny = allAny
        )
    }
}
