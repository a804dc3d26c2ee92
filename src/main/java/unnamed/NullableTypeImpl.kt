/*
 * Wraps a type and always reports it as marked nullable; replacing the delegate rewraps it, so the
 * nullable marking is kept.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.SimpleType as BuiltInType

private class NullableTypeImpl(
    delegate: BuiltInType
) : AbstractDelegatingType(delegate) {
    override val isMarkedNullable: Boolean get() = true

    override fun replaceDelegate(delegate: BuiltInType) = NullableTypeImpl(delegate)
}
