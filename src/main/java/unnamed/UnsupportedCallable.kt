/*
 * A ReflectedCallable whose call and returnType both throw UnsupportedOperationException, while it
 * reports no parameter types, a null member and false for bound value-class calls.
 */
package unnamed

import java.lang.reflect.Type

internal object UnsupportedCallable : ReflectedCallable {
    override fun call(vararg args: Any?): Nothing? = throwUnsupportedCall()

    override val parameterTypes: List<Type> get() = emptyList()

    override val returnType: Type get() = throwUnsupportedCall()

    override val isBoundInstanceCallWithValueClasses: Boolean get() = isBoundCallUnsupported

    override val member: Nothing? get() = null

    val isBoundCallUnsupported: Boolean get() = false

    fun throwUnsupportedCall(): Nothing {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }
}
