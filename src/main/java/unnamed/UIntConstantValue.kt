/*
 * Represents a constant of Kotlin's UInt type that holds an Int value and resolves its type
 * through a module.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class UIntConstantValue(value: Int) : ConstantValue<Int>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        // Falls back to an error type of kind NOT_FOUND_UNSIGNED_TYPE when the module's
        // dependencies do not contain UInt.
        return module.findClassAcrossModuleDependencies(StandardNames.FqNames.uInt)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt")
    }

    /**
     * For example, a value of 5 renders as 5.toUInt().
     */
    override fun toString() = "$value.toUInt()"
}
