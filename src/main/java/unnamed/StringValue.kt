/*
 * Wraps a string constant, typed as the module's built-in string type and printed inside double
 * quotes.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class StringValue(value: String) : ValueHolder7<String>(value) {
    override fun getType(module: ModuleDescriptor): RenderableType =
        module.builtIns.stringType

    override fun toString(): String = "\"$value\""
}
