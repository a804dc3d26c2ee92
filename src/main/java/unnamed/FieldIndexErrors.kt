package unnamed

/**
 * The return type Nothing lets calls stand where any value is expected.
 */
object FieldIndexErrors {
    /**
     * Throws an [IllegalArgumentError] for a field index that is not known.
     */
    fun unknownField(index: Int): Nothing = throw IllegalArgumentError("An unknown field for index $index")
}
