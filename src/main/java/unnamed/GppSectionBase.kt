package unnamed

/**
 * The basic structure of a section
 */
interface  GppSectionBase {
    /** The Section Name */
    val sectionName: String

    /** The Section ID */
    val sectionId: Int

    /** Field Names that are supported by this section */
    val fieldNames: List<String>

    /**
     * Encode this Section as a String
     */
    @Throws(EncodingException::class, InvalidFieldException::class)
    fun encode(): String

    /**
     * Get the value of a field based on it's name
     * @param fieldName The name of the field to return
     * @return The value of the requested field or null
     */
    @Throws(InvalidFieldException::class)
    fun getFieldValue(fieldName: String): kotlin.Any?

    /**
     * Set the value of a field based on it's name
     * @param fieldName The name of the field to set
     * @param value The value to set
     */
    @Throws(InvalidFieldException::class)
    fun setFieldValue(fieldName: String, value: kotlin.Any?)

}
