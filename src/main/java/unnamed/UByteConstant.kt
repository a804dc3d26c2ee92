/*
 * Represents an unsigned byte constant and resolves its type to the UByte class found across
 * module dependencies.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class UByteConstant(value: Byte) : UnsignedConstant<Byte>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        // If UByte cannot be found, this returns an error type of kind NOT_FOUND_UNSIGNED_TYPE
        // instead of failing.
        return module.findClassAcrossModuleDependencies(StandardNames.FqNames.uByte)?.defaultType
            ?: ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UByte")
    }

    /**
     * toInt keeps the sign, so a stored byte of -1 prints as "-1.toUByte()".
     */
    override fun toString() = "${value.toInt()}.toUByte()"
}
