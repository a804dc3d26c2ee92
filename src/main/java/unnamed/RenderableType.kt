/*
 * Gives a type a debug string: each annotation as "[...] ", then the constructor, then any
 * arguments in angle brackets, then "?" if the type is marked nullable. For example, a nullable
 * List with argument String and no annotations prints List<String>?. The abstract overrides keep
 * copies typed as RenderableType.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

abstract class RenderableType : AbstractSimpleType(), VariablesMarker, ItemCollection {
    override fun toString(): String = buildString {
        for (annotation in annotations) {
            append("[")
            append(DescriptorRenderer.DEBUG_TEXT.renderAnnotation(annotation))
            append("] ")
        }

        append(constructor)
        if (arguments.isNotEmpty()) {
            arguments.joinTo(this, separator = ", ", prefix = "<", postfix = ">")
        }
        if (isMarkedNullable) {
            append("?")
        }
    }

    abstract override fun makeNullableAsSpecified(newNullability: Boolean): RenderableType
    abstract override fun replaceAttributes(newAttributes: TypeAttributes): RenderableType
}
