package unnamed

/**
 * Gives the key under which a field's value is kept in its parent's cache record.
 */
interface FieldKeyComputer {
    fun getFieldKey(context: FieldWithVariables): String
}
