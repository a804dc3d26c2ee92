/*
 * Annotation collection whose list comes from the compute lambda through a lazy value made by
 * storageManager. It is read on the first call to isEmpty or iterator, not at construction.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

internal open class LazyAnnotations(
        storageManager: NameResolver,
        compute: () -> List<AnnotationDescriptor>
) : Annotations {
    private val lazyAnnotations = storageManager.createLazyValue(compute)

    /**
     * Delegating to the lazy value means compute does not run when the object is constructed.
     */
    private val annotations: List<AnnotationDescriptor> by lazyAnnotations

    override fun isEmpty(): Boolean = annotations.isEmpty()
    override fun iterator(): Iterator<AnnotationDescriptor> = annotations.iterator()
}
