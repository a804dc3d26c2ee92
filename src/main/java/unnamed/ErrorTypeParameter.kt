package unnamed

/**
 * Marks missing information about a specific type parameter ID.
 */
class ErrorTypeParameter(
    val typeParameterId: Int
) : Classifier {
    /**
     * Includes the id so that different missing parameters stay distinct in diagnostic output.
     */
    override fun toString(): String = "[Error type parameter $typeParameterId]"
}
