/*
 * Delegating type that reports its own stored TypeAttributes rather than the delegate's. Replacing
 * the delegate keeps those same attributes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

class AttributedDelegatingType(
    delegateType: RenderableType,
    private val attributes: TypeAttributes
) : AbstractDelegatingType(delegateType) {
    override fun getAttributes(): TypeAttributes {
        return this.attributes
    }

    /**
     * Builds a new wrapper instead of mutating this one.
     */
    override fun replaceDelegate(delegate: RenderableType): AttributedDelegatingType {
        return AttributedDelegatingType(delegate, attributes)
    }

}
