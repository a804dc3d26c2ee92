/*
 * Holds a Float, reports the module's built-in float type as its type, and prints itself as
 * source-like text.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType as BuiltInType

class FloatConstant(value: Float) : ValueHolder7<Float>(value) {
    override fun getType(module: ModuleDescriptor): BuiltInType {
        return module.builtIns.floatType
    }

    override fun toString(): String {
        // Only value is interpolated, so 2.5f prints as 2.5.toFloat().
        return "$value.toFloat()"
    }
}
