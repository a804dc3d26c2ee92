/*
 * Wraps a compile-time Long, gives the module's built-in long type as its type, and renders as the
 * value followed by .toLong(), so 5 becomes 5.toLong().
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/**
 * A long value at compile time.
 */
internal class LongConstant(value: Long) : Constant<Long>(value) {
    override fun getType(moduleDescriptor: ModuleDescriptor): RenderableType {
        return moduleDescriptor.builtIns.longType
    }

    override fun toString(): String = "$value.toLong()"
}
