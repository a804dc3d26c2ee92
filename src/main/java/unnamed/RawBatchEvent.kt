package unnamed

/**
 * Represents a raw event received in a batch.
 */
class RawBatchEvent(
    /**
     * Returns the data of this event.
     */
    val data: ByteArray,
    /**
     * Returns the metadata of this event.
     */
    val metadata: ByteArray = EMPTY
) {

    /**
     * Equality compares the array contents of both fields, so two events built from separate but
     * identical byte arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RawBatchEvent
        if (!data.contentEquals(other.data)) return false
        if (!metadata.contentEquals(other.metadata)) return false
        return true
    }

    /**
     * Hashes array contents to stay consistent with equals; array identity would give equal events
     * different hashes.
     */
    override fun hashCode(): Int = data.contentHashCode() * 31 + metadata.contentHashCode()

    override fun toString(): String =
        "RawBatchEvent(data=" + data.contentToString() + ", metadata=" + metadata.contentToString() + ")"

    companion object {

        /**
         * Shared zero-length default for metadata; being empty, it cannot be changed through any
         * holder.
         */
        @JvmField
        val EMPTY: ByteArray = ByteArray(0)
    }
}
