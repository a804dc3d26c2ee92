package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * Scalar type for web URLs, mapped to `kotlin.String`.
 */
class WebUrlScalar {
    companion object {
        /**
         * The GraphQL scalar WebURL is held in Kotlin as a plain String.
         */
        private val WEB_URL_TYPE = CustomScalarType("WebURL", "kotlin.String")

        val scalarType: CustomScalarType
            get() = WEB_URL_TYPE
    }
}
