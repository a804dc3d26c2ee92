/*
 * Exposes the annotations of a Java element as descriptors for Kotlin reflection. Each Java
 * annotation is mapped once through a nullable memoized function, and the same function serves
 * lookups and iteration. Lookups first try the element's own annotation and then fall back to
 * JavaAnnotationMapper.findMappedAnnotation. Iteration appends the mapped deprecated annotation
 * and drops every null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper

class LazyAnnotations(
    private val context: LazyJavaResolverContext,
    private val annotationOwner: JavaAnnotationOwner,
    private val fromJavaSource: Boolean = false
) : Annotations {
    /**
     * The results come from the storage manager's memoized function, so a null mapping is also
     * cached and is not recomputed for the same annotation.
     */
    private val annotationCache: Predicate<JavaAnnotation, AnnotationDescriptor> = context.components.storageManager.createNullableMemoizedFunction(
        { annotation: JavaAnnotation ->
            JavaAnnotationMapper.mapAnnotation(annotation, context, fromJavaSource)
        }
    )

    override fun findAnnotation(name: FqName): AnnotationDescriptor? {
        // If the element has no annotation with this name, or it maps to null, the mapper's
        // findMappedAnnotation result is returned instead.
        return annotationOwner.findAnnotation(name)?.let { annotationCache(it) }
            ?: JavaAnnotationMapper.findMappedAnnotation(name, annotationOwner, context)
    }

    override fun isEmpty(): Boolean =
        annotationOwner.getAnnotations().isEmpty() && !annotationOwner.isDeprecatedInJavaDoc()

    override fun iterator(): Iterator<AnnotationDescriptor> {
        // Annotations that map to null and a deprecated lookup that finds nothing are both removed
        // by filterNotNull.
        return (annotationOwner.getAnnotations().asSequence().map(annotationCache) +
                JavaAnnotationMapper.findMappedAnnotation(StandardNames.FqNames.deprecated, annotationOwner, context)
                ).filterNotNull().iterator()
    }
}
