package unnamed

/**
 * Supplies request headers.
 */
interface HeadersProvider {

    /**
     * The headers for the request.
     */
    val headers: Map<String, List<String>>
}
