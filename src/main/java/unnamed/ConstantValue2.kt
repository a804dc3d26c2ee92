/*
 * Sealed constant type whose Unit value cannot be read. The one shown subclass is built through
 * of(), keeps an error message, builds an error constant when asked for its type and prints as
 * that message.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValueFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

sealed class ConstantValue2 : ValueHolder7<Unit>(Unit) {
    companion object {
        fun of(mess: String): ConstantValue2 = ErrorConstantValue(mess)
    }

    /**
     * Reading value throws UnsupportedOperationException for every subclass that does not override
     * it, including ErrorConstantValue.
     */
    override val value: Unit get() = throw UnsupportedOperationException()

    /**
     * A constant value representing an error.
     */
    class ErrorConstantValue(val message: String) : ConstantValue2() {
        override fun getType(moduleDescriptor: ModuleDescriptor): ConstantValueInfo =
            ConstantValueFactory.createErrorValue(
                ConstantValueKind.ERROR_CONSTANT_VALUE,
                message,
            )

        override fun toString(): String = message
    }
}
