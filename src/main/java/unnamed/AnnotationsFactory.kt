/*
 * Creates lazily resolved Kotlin reflection annotations for a Java annotation owner by wrapping it
 * with the resolver context.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations

fun create(context: LazyJavaResolverContext, annotationOwner: JavaAnnotationOwner): Annotations =
    LazyJavaAnnotations(context, annotationOwner)
