/*
 * Defines how a key string is derived from a FieldContext; null is allowed.
 */
package unnamed

interface FieldKeyProvider {
    fun getFieldKey(context: FieldContext): String?
}
