package unnamed

/**
 * Scalar type for web URLs, mapped to `kotlin.String`.
 */
class WebUrlScalar {
    companion object {
        /**
         * The GraphQL scalar WebURL is held in Kotlin as a plain String.
         */
        private val WEB_URL_TYPE = NamedClassDescriptor("WebURL", "kotlin.String")

        val scalarType: NamedClassDescriptor
            get() = WEB_URL_TYPE
    }
}
