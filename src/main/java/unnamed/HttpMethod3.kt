/*
 * Wraps an HTTP method name as a value compared only by its string. The companion holds shared
 * instances for common methods. fromValue returns one of them when a name matches exactly, and
 * otherwise builds a new instance. Because equality is by value, a freshly built HttpMethod("GET")
 * still equals GET.
 */
package unnamed

/**
 * Comparison is case-sensitive, so "get" and "GET" are different methods.
 */
class HttpMethod(val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpMethod) return false

        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    companion object {

        val GET: HttpMethod = HttpMethod("GET")


        val Post: HttpMethod = HttpMethod("POST")


        val Put: HttpMethod = HttpMethod("PUT")


        val Patch: HttpMethod = HttpMethod("PATCH")


        val Delete: HttpMethod = HttpMethod("DELETE")


        val Head: HttpMethod = HttpMethod("HEAD")


        val Options: HttpMethod = HttpMethod("OPTIONS")


        val Trace: HttpMethod = HttpMethod("TRACE")


        val Query: HttpMethod = HttpMethod("QUERY")


        /**
         * Trace and Query are left out here even though fromValue recognizes them.
         */
        val DefaultMethods: List<HttpMethod> = listOf(GET, Post, Put, Patch, Delete, Head, Options)


        @Deprecated(
            message = "Use Post const instead",
            replaceWith = ReplaceWith("HttpMethod.Post")
        )
        fun post(): HttpMethod {
            return HttpMethod.Post
        }


        /**
         * Matching is exact, so "post" or "PROPFIND" falls through to a new, unshared instance.
         */
        internal fun fromValue(method: String): HttpMethod = when (method) {
            GET.value -> GET
            Post.value -> Post
            Put.value -> Put
            Patch.value -> Patch
            Trace.value -> Trace
            Delete.value -> Delete
            Head.value -> Head
            Query.value -> Query
            Options.value -> Options
            else -> HttpMethod(method)
        }
    }
}
