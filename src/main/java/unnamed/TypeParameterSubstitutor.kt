package unnamed

/**
 * Implementations map a type to its substituted type.
 */
interface TypeParameterSubstitutor {
    /**
     * Returns `true` if the underlying type is a type parameter.
     */
    val isTypeParameter: Boolean

    /**
     * Returns substitution result for the given [type].
     */
    fun substitutionResult(type: ArgusType): ArgusType
}
