package unnamed

/**
 * Builds an [io.ktor.http.b] by applying [block] to a new builder.
 */
inline fun buildParameters(block: (ParameterValuesBuilder) -> Unit): io.ktor.http.b {
    // A fresh builder per call; block fills it before build runs.
    val builder = ParameterValuesBuilder()
    block(builder)
    return builder.build()
}
