/*
 * A sealed type descriptor that links a class descriptor to its underlying and expanded renderable
 * types.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as BaseMarker2

internal sealed interface InlineTypeDescriptor: TypeDescriptor {
    val classDescriptor: BaseMarker2
    val underlyingType: RenderableType
    val expandedType: RenderableType
}
