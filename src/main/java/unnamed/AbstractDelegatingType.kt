/*
 * Wraps another RenderableType and forwards to it. Nullability changes go through the delegate
 * while this wrapper's attributes are kept. Any new attributes object produces an
 * AttributedDelegatingType around this type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

abstract class AbstractDelegatingType(private val delegate: RenderableType) : DelegatingKotlinType() {
    override fun getDelegate(): RenderableType {
        return delegate
    }

    override fun makeNullableAsSpecified(nullable: Boolean): RenderableType {
        // Matching nullability returns this unchanged. Otherwise the delegate's variant gets this
        // wrapper's attributes reapplied, so they survive the change.
        return if (nullable == isMarkedNullable) this else getDelegate().makeNullableAsSpecified(nullable)
            .replaceAttributes(getAttributes())
    }

    override fun replaceAttributes(attributes: TypeAttributes): RenderableType {
        // The check compares references, so an equal but distinct attributes object still creates
        // a new wrapper.
        return if (attributes !== getAttributes()) {
            AttributedDelegatingType(this, attributes)
        } else {
            this
        }
    }
}
