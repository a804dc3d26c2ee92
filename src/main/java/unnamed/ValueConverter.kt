/*
 * Converts between string value lists and typed objects, and both directions declare
 * ConversionException.
 */
package unnamed

interface ValueConverter {
    @Throws(ConversionException::class)
    fun fromValues(values: List<String>, type: TypeInfo): Any?

    @Throws(ConversionException::class)
    fun toValues(value: Any?): List<String>
}
