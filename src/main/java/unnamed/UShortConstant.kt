/*
 * Constant for an unsigned short that looks up its type in the given module and prints itself as
 * Kotlin source.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.resolve.constants.UnsignedValueConstant
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal class UShortConstant(value: Short) : UnsignedValueConstant<Short>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        // Finds the UShort class across module dependencies. If it is absent, an error type of
        // kind NOT_FOUND_UNSIGNED_TYPE is returned instead of null.
        return module.findClassAcrossModuleDependencies(StandardNames.FqNames.uShort)?.defaultType
            ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort")
    }

    /**
     * The short widens with its sign, so a stored -1 prints as "-1.toUShort()".
     */
    override fun toString() = "${value.toInt()}.toUShort()"
}
