/*
 * Base for types that forward constructor, arguments, nullability, member scope and attributes to
 * a wrapped delegate, so subclasses override only what differs.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as ProjectionSpec

abstract class DelegatingKotlinType : RenderableType() {
    abstract val delegate: RenderableType

    abstract fun replaceDelegate(delegate: RenderableType): DelegatingKotlinType

    override val constructor: ObjectTyped get() = delegate.constructor

    override val arguments: List<ProjectionSpec> get() = delegate.arguments

    override val isMarkedNullable: Boolean get() = delegate.isMarkedNullable

    override val memberScope: MemberScope get() = delegate.memberScope

    override val attributes: TypeAttributes get() = delegate.attributes

    /**
     * Refines the delegate rather than this wrapper and rewraps the result through
     * replaceDelegate; the refined type must be a RenderableType for the cast to hold.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): RenderableType =
        replaceDelegate(kotlinTypeRefiner.refineType(delegate) as RenderableType)
}
