/*
 * Builds annotation descriptors from the Java annotations of an owner, for use in place of Kotlin
 * annotations. findMappedJavaAnnotation handles the deprecated name first. For other names it
 * looks up the Java counterpart in KOTLIN_TO_JAVA_NAME_MAP and passes any annotation found to
 * mapOrResolveJavaAnnotation. That method picks a dedicated descriptor for target and retention
 * annotations and a lazy descriptor for all others. The same LazyJavaResolverContext is passed
 * through to every descriptor built.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

public object AnnotationMapper {
    public val MESSAGE_NAME: ScreenRequest = ScreenRequest.identifier("message")

    public val ALLOWED_TARGETS_NAME: ScreenRequest = ScreenRequest.identifier("allowedTargets")

    public val VALUE_NAME: ScreenRequest = ScreenRequest.identifier("value")

    /**
     * Keys are Kotlin annotation names and values are the Java names searched for on the owner. A
     * Kotlin name missing from this map makes findMappedJavaAnnotation return null, unless it is
     * the deprecated name and a deprecation marker is present.
     */
    private val KOTLIN_TO_JAVA_NAME_MAP: Map<FqName, FqName> = mapOf(
        StandardNames.FqNames.target to JvmAnnotationNames.TARGET_ANNOTATION,
        StandardNames.FqNames.retention to JvmAnnotationNames.RETENTION_ANNOTATION,
        StandardNames.FqNames.mustBeDocumented to JvmAnnotationNames.i
    )

    public fun findMappedJavaAnnotation(kotlinName: FqName,
            annotationOwner: AnnotationOwner,
            c: LazyJavaResolverContext): AnnotationDescriptor? {
        // Deprecated is checked before the map lookup and is not a key in the map, so it can only
        // produce a result through this branch.
        val boolean = kotlinName == StandardNames.FqNames.deprecated
        if (boolean) {
            val deprecatedInJava = annotationOwner.findAnnotation(JvmAnnotationNames.DEPRECATED_ANNOTATION)
            // The branch is taken when the owner has the Java deprecated annotation or is
            // deprecated only in its JavaDoc. In the JavaDoc-only case, deprecatedInJava is null
            // when it is passed on.
            val annotationIsNotPresentInJavaAndRelevant = deprecatedInJava != null || annotationOwner.isDeprecatedInJavaDoc
            if (annotationIsNotPresentInJavaAndRelevant) {
                return kotlin.reflect.jvm.internal.impl.load.java.components.a(deprecatedInJava, c)
            }
        }
        // If deprecated was asked for but no marker was found, this lookup misses and the method
        // ends with null.
        val kotlinTargetNameForJavaAnnotationTarget = KOTLIN_TO_JAVA_NAME_MAP.get(kotlinName)
        if (kotlinTargetNameForJavaAnnotationTarget != null) {
            val annotationInJavaByKotlinName = annotationOwner.findAnnotation(kotlinTargetNameForJavaAnnotationTarget)
            if (annotationInJavaByKotlinName != null) {
                // For example, the Kotlin target name leads to the Java TARGET_ANNOTATION on the
                // owner, and that yields a JavaTargetAnnotationDescriptor.
                return mapOrResolveJavaAnnotation(annotationInJavaByKotlinName, c)
            } else
                return null
        }
        return null
    }

    /**
     * Matches the annotation's ClassId against top-level ids in a fixed order.
     * isFreshlySupportedTypeUseAnnotation reaches only the lazy descriptor in the fallback branch,
     * and it defaults to false.
     */
    public fun mapOrResolveJavaAnnotation(annotation: JavaAnnotation,
            c: LazyJavaResolverContext,
            isFreshlySupportedTypeUseAnnotation: Boolean = false): AnnotationDescriptor? {
        val classId = annotation.classId
        when {
            classId == ClassId.topLevel(JvmAnnotationNames.TARGET_ANNOTATION) -> return JavaTargetAnnotationDescriptor(annotation, c)
            classId == ClassId.topLevel(JvmAnnotationNames.RETENTION_ANNOTATION) -> return JavaRetentionAnnotationDescriptor(annotation, c)
            // This Java annotation gets a plain JavaAnnotationDescriptor that carries the Kotlin
            // mustBeDocumented name.
            classId == ClassId.topLevel(JvmAnnotationNames.i) -> return JavaAnnotationDescriptor(c, annotation,
                    StandardNames.FqNames.mustBeDocumented)
            // A Java deprecated annotation is never turned into a descriptor here. Deprecation is
            // only produced through findMappedJavaAnnotation.
            classId == ClassId.topLevel(JvmAnnotationNames.DEPRECATED_ANNOTATION) -> return null
            else -> return LazyJavaAnnotationDescriptor(c, annotation, isFreshlySupportedTypeUseAnnotation)
        }
    }
}
