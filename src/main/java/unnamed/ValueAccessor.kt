/*
 * Optional typed views of a value, each null unless overridden; the date view falls back to a
 * supplied default.
 */
package unnamed

interface ValueAccessor {
    val textValue: CharSequence? get() = null
    val booleanValue: Boolean? get() = null
    val dateMillisValue: Long? get() = null

    fun getDateMillisOrDefault(defaultValue: Long) = dateMillisValue ?: defaultValue

    companion object
}
