/*
 * Wraps an Annotations set as a Mergeable value: merging composes two sets into a new wrapper,
 * while intersecting keeps a wrapper only when both sides hold equal annotations.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

class AnnotationsWrapper(
    val annotations: Annotations,
) : Mergeable<AnnotationsWrapper>() {
    override val flow: KClass<AnnotationsWrapper> get() = AnnotationsWrapper::class

    override fun merge(r: AnnotationsWrapper?): AnnotationsWrapper? {
        // A null other side returns this same wrapper.
        if (r == null) return this

        return AnnotationsWrapper(AnnotationsComposer.compose(annotations, r.annotations))
    }

    override fun intersect(r: AnnotationsWrapper?): AnnotationsWrapper? {
        return if (r == this) this else null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AnnotationsWrapper) return false

        return other.annotations == annotations
    }

    override fun hashCode(): Int {
        return annotations.hashCode()
    }
}
