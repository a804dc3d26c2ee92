package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/**
 * Each call returns a new LazyJavaAnnotations bound to this owner.
 */
fun create(context: LazyJavaResolverContext, annotationOwner: JavaAnnotationOwner): Annotations =
    LazyJavaAnnotations(context, annotationOwner)
