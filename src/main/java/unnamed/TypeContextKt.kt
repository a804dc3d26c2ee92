/*
 * Derives new LazyJavaContext instances from an existing one without changing the original.
 * childContext is the common path: it keeps the components, swaps in a new type-parameter resolver
 * when a provider is given, and attaches a lazily computed JavaTypeQualifiers. The method,
 * class-or-package and annotation variants differ only in where those qualifiers come from. The
 * class-or-package and annotation variants resolve them through extractQualifiers on first use.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents

internal fun LazyJavaContext.childContext(
    containingDeclaration: TypeParameterOwner,
    typeParameterProvider: TypeParameterized?,
    index: Int,
    qualifiersWithApplicability: Lazy<JavaTypeQualifiers>
): LazyJavaContext {
    val childComponents = components
    // With no provider, the parent's resolver is reused, so type parameters still resolve in the
    // enclosing scope. index is used only when a new resolver is built.
    val childTypeParameterResolver =
            typeParameterProvider?.let { parametersProvider ->
                LazyJavaTypeParameterResolver(this, containingDeclaration, parametersProvider, index)
            }
                    ?: typeParameterResolver

    return LazyJavaContext(
            childComponents,
            childTypeParameterResolver,
            qualifiersWithApplicability
    )
}

internal fun LazyJavaContext.childForMethod(
    typeParameterOwner: TypeParameterOwner,
    typeParameterProvider: TypeParameterized,
    index: Int = 0
): LazyJavaContext {
    // the parent's qualifiers are inherited
    return childContext(typeParameterOwner, typeParameterProvider, index, moduleLazy)
}

fun LazyJavaContext.replaceTypeParameterResolver(typeParameterResolver: TypeParameterResolver): LazyJavaContext {
    return LazyJavaContext(this.components, typeParameterResolver, moduleLazy)
}

internal fun LazyJavaContext.childForClassOrPackage(
    owner: AnnotationOwner,
    typeParameterProvider: TypeParameterized? = null,
    index: Int = 0
): LazyJavaContext {
    // The qualifiers are computed from the owner's annotations on first access, without
    // synchronization, because the lazy uses LazyThreadSafetyMode.NONE.
    return childContext(owner, typeParameterProvider, index, lazy(LazyThreadSafetyMode.NONE) { resolveClassQualifiers(owner) })
}

private fun LazyJavaContext.resolveClassQualifiers(typeQualifierOrNullabilityOwner: AnnotationOwner): JavaTypeQualifiers {
    return extractQualifiers(typeQualifierOrNullabilityOwner.annotations)
}

/**
 * Merges the given annotations with this context's defaultQualifiers through the components'
 * annotation type qualifier resolver.
 */
fun LazyJavaContext.extractQualifiers(annotations: Annotations): JavaTypeQualifiers {
    return components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(
            defaultQualifiers,
            annotations
    )
}

fun LazyJavaContext.addAnnotations(annotations: Annotations): LazyJavaContext {
    // Empty annotations return the same instance, so no new context or lazy value is created.
    if (annotations.isEmpty()) {
        return this
    }
    // Keeps the components and resolver but replaces the qualifiers with ones resolved lazily from
    // these annotations.
    return LazyJavaContext(
            this.components,
            this.typeParameterResolver,
            lazy(LazyThreadSafetyMode.NONE) { resolveAnnotations(annotations) }
    )
}

private fun LazyJavaContext.resolveAnnotations(containerAnnotations: Annotations): JavaTypeQualifiers {
    return extractQualifiers(containerAnnotations)
}

fun LazyJavaContext.replaceComponents(components: JavaResolverComponents): LazyJavaContext {
    return LazyJavaContext(components, typeParameterResolver, moduleLazy)
}
