package unnamed

/**
 * Implementations decide how a URI is opened; it arrives as a raw string.
 */
interface UriHandler {

    /**
     * Handles the provided [uri].
     */
    fun handleUri(uri: String)
}
