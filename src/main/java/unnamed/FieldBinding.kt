package unnamed

/**
 * Binds a field to the formatter and the parser used for it.
 */
sealed interface FieldBinding<Target> {
    /**
     * The formatter and parser both work on the same Target type as this field.
     */
    val field: ArgumentDefinition<Target, *>
    fun formatter(): ValueFormatter<Target>
    fun parser(): OperationChain<Target>
}
