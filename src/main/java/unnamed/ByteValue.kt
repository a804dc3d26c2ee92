/*
 * Holds a byte constant, reports the module's built-in byte type, and renders itself as a toByte()
 * call.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

internal class ByteValue(value: Byte) : Constant<Byte>(value) {
    override fun getType(module: ModuleDescriptor): RenderableType {
        return module.builtIns.byteType
    }

    override fun toString(): String = "$value.toByte()"
}
