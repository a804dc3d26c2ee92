/*
 * Translates enums for class kind, modality and variance from Kotlin reflection's internal
 * descriptors into this program's SymbolKind, MemberModality and TypeVariance. A null or unlisted
 * kind falls back to CLASS, and a null or unlisted modality falls back to FINAL, so neither
 * mapping fails.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

internal object ClassMapping {
    fun mapKind(kind: ClassKind?): SymbolKind = when (kind) {
        ClassKind.CLASS -> SymbolKind.CLASS
        ClassKind.INTERFACE -> SymbolKind.INTERFACE
        ClassKind.ENUM_CLASS -> SymbolKind.ENUM_CLASS
        ClassKind.ENUM_ENTRY -> SymbolKind.ENUM_ENTRY
        ClassKind.ANNOTATION_CLASS -> SymbolKind.ANNOTATION_CLASS
        // Companion objects also map to OBJECT, so the two can no longer be told apart after
        // mapping.
        ClassKind.OBJECT, ClassKind.COMPANION_OBJECT -> SymbolKind.OBJECT
        else -> SymbolKind.CLASS
    }

    fun mapModality(modality: Modality?): MemberModality = when (modality) {
        Modality.FINAL -> MemberModality.FINAL
        Modality.OPEN -> MemberModality.OPEN
        Modality.ABSTRACT -> MemberModality.ABSTRACT
        Modality.SEALED -> MemberModality.SEALED
        else -> MemberModality.FINAL
    }

    fun mapVariance(variance: TypeProjection.Variance): TypeVariance = when (variance) {
        TypeProjection.Variance.IN -> TypeVariance.IN_VARIANCE
        TypeProjection.Variance.OUT -> TypeVariance.OUT_VARIANCE
        TypeProjection.Variance.INV -> TypeVariance.INVARIANT
        // error throws IllegalStateException, so callers must filter out star projections before
        // calling.
        TypeProjection.Variance.STAR -> error("Only IN, OUT and INV are supported. Actual argument: $variance")
    }

    /**
     * There is no else branch, so this when compiles only while ProjectionVariance has exactly
     * these three cases.
     */
    fun mapProjectionVariance(variance: ProjectionVariance): TypeVariance = when (variance) {
        ProjectionVariance.IN -> TypeVariance.IN_VARIANCE
        ProjectionVariance.OUT -> TypeVariance.OUT_VARIANCE
        ProjectionVariance.INV -> TypeVariance.INVARIANT
    }
}
