package unnamed

/**
 * Container for the components of a URI.
 *
 * @param data the full URI string
 * @param separator the separator being used by this URI
 * @param scheme the scheme component
 * @param authority the authority component
 * @param path the path component
 * @param query the query component
 * @param fragment the fragment component
 */
class UriComponents(
    val data: String,
    val separator: String,
    val scheme: String,
    val authority: String,
    val path: String,
    @JvmField val query: String,
    @JvmField val fragment: String
) {
    /**
     * The URI string form.
     * @suppress
     */
    override fun toString(): String = data

    /**
     * @suppress
     */
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode use only data, so instances with the same string are equal even if
        // their other components differ.
        return this === other || (other is UriComponents && other.data == data)
    }

    /**
     * @suppress
     */
    override fun hashCode(): Int = data.hashCode()
}
