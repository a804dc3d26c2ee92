package unnamed

/**
 * A [CoroutineDecoder] that has a name.
 */
public interface NamedSource : CoroutineDecoder {
    /**
     * The name of this implementation.
     */
    public val name: String

    // Returns null unless an implementation overrides it.
    public fun resolveLength(contentLength: Long): Long? {
        // Null means no resolved length, and contentLength is not read here.
        return null
    }
}
