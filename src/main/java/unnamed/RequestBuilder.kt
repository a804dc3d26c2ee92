package unnamed

/**
 * Adds to ValuesBuilder a build method returning io.ktor.http.d.
 */
internal interface RequestBuilder : ValuesBuilder {
    fun build(): io.ktor.http.d
}
