/*
 * Holds one batch: its id, its raw events and optional metadata bytes, with equality, hashing and
 * text that treat the metadata by content rather than by array identity.
 */
package unnamed

import com.datadog.android.core.internal.persistence.BatchId
import java.util.Arrays

internal class BatchData(
    val id: BatchId,
    val data: List<RawBatchEvent>,
    val metadata: ByteArray?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != BatchData::class.java) return false

        other as BatchData

        if (id != other.id) return false
        if (data != other.data) return false
        if (metadata != null) {
            if (other.metadata == null) return false
            // Arrays.equals compares element by element; a plain != on ByteArray compares
            // references, so two batches with equal bytes would not be equal.
            if (!Arrays.equals(metadata, other.metadata)) return false
        } else if (other.metadata != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.hashCode()
        // contentHashCode keeps hashing consistent with equals, and null metadata hashes to 0.
        result = 31 * result + (metadata?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BatchData(id=$id, data=$data, metadata=${metadata.contentToString()})"
    }
}
