/*
 * Rebuilds reflection types with new type arguments and annotations, and returns the same instance
 * when nothing changes. replaceArgumentsAndAnnotations turns the annotations into type attributes
 * and unwraps the type. A flexible type has its lower and upper bounds rebuilt separately through
 * replaceSimpleTypeArguments, which does the per-type work. asSimpleType unwraps a Result and
 * requires a RenderableType.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.FilteredAnnotations
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.replaceAnnotations
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker.EMPTY
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as ProjectionSpec

/**
 * Throws IllegalStateException through error() when the unwrapped type is anything other than a
 * RenderableType.
 */
internal fun asSimpleType(type: Result): RenderableType {
    val unwrappedType = type.unwrap()
    val simpleType = if (unwrappedType is RenderableType) unwrappedType else null
    return simpleType ?: error("This is should be simple type: $type")
}

public fun Result.replaceArguments(newArguments: List<ProjectionSpec>, newAnnotations: Annotations): Result =
    replaceArgumentsAndAnnotations(newArguments, newAnnotations)

public fun Result.replaceArgumentsAndAnnotations(
    newArguments: List<ProjectionSpec> = arguments,
    newAnnotations: Annotations = annotations,
    newArgumentsForUpperBound: List<ProjectionSpec> = newArguments
): Result {
    // Returns this when the annotations are the same instance and the arguments are either the
    // same list or empty. An empty new argument list therefore counts as no change here.
    if ((newArguments.isEmpty() || newArguments === arguments) && (newAnnotations === annotations)) return this

    // An empty FilteredAnnotations is swapped for Annotations.EMPTY before it is stored in the
    // attributes.
    val newAttributes = attributes.replaceAnnotations(
        if (newAnnotations is FilteredAnnotations && newAnnotations.isEmpty()) Annotations.EMPTY else newAnnotations
    )

    // The when needs no else branch, so these two cases cover every unwrapped type. The upper
    // bound uses newArgumentsForUpperBound, which defaults to newArguments.
    return when (val unwrappedType = unwrap()) {
        is FlexibleType -> KotlinTypeFactory.flexibleType(
            replaceSimpleTypeArguments(unwrappedType.lowerBound, newArguments, newAttributes),
            replaceSimpleTypeArguments(unwrappedType.upperBound, newArgumentsForUpperBound, newAttributes)
        )
        is RenderableType -> replaceSimpleTypeArguments(unwrappedType, newArguments, newAttributes)
    }
}

fun replaceSimpleTypeArguments(
    simpleType: RenderableType,
    newArguments: List<ProjectionSpec> = simpleType.arguments,
    newAttributes: TypeAttributes = simpleType.attributes
): RenderableType {
    // With no new arguments and the same attributes, the input is returned as is. With no new
    // arguments but new attributes, only the attributes are replaced.
    if (newArguments.isEmpty() && (newAttributes === simpleType.attributes)) return simpleType
    if (newArguments.isEmpty()) return simpleType.replaceAttributes(newAttributes)

    // Types implementing ReplaceableArgumentsType rebuild themselves through withArguments, given
    // only the arguments. All others are recreated by KotlinTypeFactory, keeping the constructor
    // and nullability.
    return (simpleType as? ReplaceableArgumentsType)?.withArguments(newArguments)
        ?: KotlinTypeFactory.simpleType(newAttributes, simpleType.constructor, newArguments, simpleType.isMarkedNullable)
}
