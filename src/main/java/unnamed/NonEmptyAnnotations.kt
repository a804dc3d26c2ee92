/*
 * LazyAnnotations variant whose isEmpty answers false at once without calling compute, so an
 * emptiness check does not force the annotation list to be built.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

internal class NonEmptyAnnotations(
    storageManager: NameResolver,
    compute: () -> List<AnnotationDescriptor>,
) : LazyAnnotations(storageManager, compute) {
    override fun isEmpty(): Boolean = false
}
