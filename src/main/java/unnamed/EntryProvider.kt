package unnamed

import androidx.compose.runtime.Composable

/**
 * A provider for content for an entry
 *
 * @param <K> the type of the key used to provide content
 */
public class EntryProvider<K : Any> internal constructor(
    /** The key that was used */
    public val key: K,

    /** The content key for this entry. */
    public val contentKey: Any,

    /** Metadata associated with this entry. */
    public val metadata: (K) -> Map<String, Any>,

    /** The content associated with the corresponding [key] */
    public val content: @Composable (K) -> Unit
) {

    /**
     * metadata and content are compared with their own equals. For plain lambdas this is identity,
     * so providers built with fresh lambdas differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryProvider<*>) return false

        if (key != other.key) return false
        if (contentKey != other.contentKey) return false
        if (metadata != other.metadata) return false
        if (content != other.content) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal providers hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + contentKey.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "EntryProvider(key=$key, contentKey=$contentKey, metadata=$metadata, content=$content)"
    }
}
