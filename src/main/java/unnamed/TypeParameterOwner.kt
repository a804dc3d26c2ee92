package unnamed

/**
 * A type that has type parameter
 */
interface TypeParameterOwner {
    /** The generic type parameters */
    val typeParameters: List<TypeParameter>
}
