/*
 * Builds a field's cache key from its name plus its arguments resolved against the context's
 * variables, and shares one instance through the companion.
 */
package unnamed

internal class NameWithArgsFieldKeyComputer : FieldKeyComputer {
    override fun getFieldKey(context: FieldContext): String {
        val field = context.field

        return field.nameWithArguments(context.variables)
    }

    companion object {
        val instance = NameWithArgsFieldKeyComputer()
    }
}
