/*
 * Captures one intercepted MockK call with its receiver, method, arguments and lazily produced
 * context. Equality and hashing use only the receiver's identity, the method and the arguments, so
 * timestamp, stub and the lambdas never affect matching. substitute rebuilds the call, passing
 * receiver, method and arguments through internalSubstitute and copying everything else.
 */
package unnamed

import io.mockk.InternalPlatformDsl
import io.mockk.MethodDescription
import io.mockk.internalSubstitute

data class RecordedCall(
    val self: Any,
    val stub: Any,
    val method: MethodDescription,
    val args: List<Any?>,
    val timestamp: Long,
    val callStack: () -> List<StackElement?>,
    val originalCall: () -> Any?,
    val fieldValueProvider: () -> PropertyAccessor?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordedCall) return false

        // The receiver is compared by reference, which matches the identityHashCode used in
        // hashCode.
        if (self !== other.self) return false
        if (method != other.method) return false
        if (args != other.args) return false

        return true
    }

    override fun hashCode(): Int {
        var result = InternalPlatformDsl.identityHashCode(self)
        result = 31 * result + method.hashCode()
        result = 31 * result + args.hashCode()
        return result
    }

    override fun toString(): String =
        "$self.${method.name}(${args.joinToString(", ") { InternalPlatformDsl.toStr(it) }})"

    fun substitute(map: Map<Any, Any>): RecordedCall {
        return RecordedCall(
            self = self.internalSubstitute(map),
            stub = stub,
            method = method.internalSubstitute(map),
            args = args.internalSubstitute(map),
            timestamp = timestamp,
            callStack = callStack,
            originalCall = originalCall,
            fieldValueProvider = fieldValueProvider,
        )
    }

}
