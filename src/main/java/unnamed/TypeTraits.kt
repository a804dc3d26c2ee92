/*
 * Immutable set of flags describing a type, with optional nested traits chosen as bounds depending
 * on variance. Presets in the companion cover common combinations. getBoundFor picks a nested set,
 * and withDefinitelyNotNull returns a copy with one flag forced on.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * inVarianceBound and invariantBound default to defaultBound, so setting only defaultBound covers
 * every variance.
 */
internal class TypeTraits(
    val nullable: Boolean = true,
    val definitelyNotNull: Boolean = true,
    val raw: Boolean = false,
    val starProjection: Boolean = false,
    val captured: Boolean = false,
    val defaultBound: TypeTraits? = null,
    val subtypeFlag: Boolean = true,
    val inVarianceBound: TypeTraits? = defaultBound,
    val invariantBound: TypeTraits? = defaultBound,
    val nothingType: Boolean = false,
    val annotated: Boolean = false,
) {
    companion object {
        val DEFAULT = TypeTraits()
        val NOT_NULL = TypeTraits(annotated = true)
        val NULLABLE = TypeTraits(nothingType = true)
        val FLEXIBLE = TypeTraits(definitelyNotNull = true)
        /**
         * These bound presets refer to DEFAULT, NULLABLE or NOT_NULL, which must be declared above
         * them because companion properties initialize in order.
         */
        val WITH_DEFAULT_BOUND = TypeTraits(nullable = false, definitelyNotNull = false, defaultBound = DEFAULT)
        val NULLABLE_WITH_BOUND = TypeTraits(nullable = false, definitelyNotNull = false, defaultBound = NULLABLE, nothingType = true)
        val FLEXIBLE_WITH_BOUND = TypeTraits(nullable = false, defaultBound = DEFAULT)
        val STAR = TypeTraits(starProjection = true, defaultBound = DEFAULT)
        val STAR_NOT_NULL = TypeTraits(starProjection = true, defaultBound = NOT_NULL, annotated = true)
        val STAR_NOT_NULL_ALT = TypeTraits(starProjection = true, defaultBound = NOT_NULL, subtypeFlag = false, annotated = true)
        val RAW = TypeTraits(nullable = false, definitelyNotNull = false, raw = true, defaultBound = DEFAULT)
        val DEFINITELY_NOT_NULL = TypeTraits()
    }

    /**
     * When checkRaw is set, raw traits return themselves. Otherwise IN_VARIANCE uses
     * inVarianceBound, INVARIANT uses invariantBound, and other variances use defaultBound, each
     * falling back to this when null. For WITH_DEFAULT_BOUND, every variance yields DEFAULT. RAW
     * yields itself with checkRaw true and DEFAULT with it false.
     */
    fun getBoundFor(variance: Variance, checkRaw: Boolean): TypeTraits {
        if (checkRaw && raw) return this

        return when (variance) {
            Variance.IN_VARIANCE -> inVarianceBound ?: this
            Variance.INVARIANT-> invariantBound ?: this
            else -> defaultBound ?: this
        }
    }

    /**
     * Copies every field positionally with definitelyNotNull forced to true. A new constructor
     * parameter left out of this call would take its default here.
     */
    fun withDefinitelyNotNull() = TypeTraits(
        nullable, true, raw, starProjection, captured,
        defaultBound, subtypeFlag, inVarianceBound, invariantBound, nothingType, annotated
    )
}
