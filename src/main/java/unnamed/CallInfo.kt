/*
 * Holds one recorded call: its return type, the invocation, the matcher applied to it and a
 * deferred provider of a PropertyAccessor2. Equality and hashing cover all four values.
 */
package unnamed
import kotlin.reflect.KClass as ReflectClass

class CallInfo(
    val retType: ReflectClass<*>,

    val invocation: Invocation,

    val matcher: InvocationMatcher,

    val fieldValueProvider: () -> PropertyAccessor2?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallInfo) return false

        if (retType != other.retType) return false
        if (invocation != other.invocation) return false
        if (matcher != other.matcher) return false
        // The provider function object is compared with its own equals, which for lambdas is
        // identity, so two separately created but identical lambdas make the calls unequal.
        if (fieldValueProvider != other.fieldValueProvider) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, chained with the multiplier 31, so
        // equal calls give equal hash codes.
        var result = retType.hashCode()
        result = 31 * result + invocation.hashCode()
        result = 31 * result + matcher.hashCode()
        result = 31 * result + fieldValueProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "Call(retType=$retType, invocation=$invocation, matcher=$matcher, fieldValueProvider=$fieldValueProvider)"
    }

}
