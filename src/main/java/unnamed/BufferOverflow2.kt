package unnamed

/**
 * Strategy for handling an element offered to a full buffer.
 */
public enum class BufferOverflow2 {
    /**
     * Drops the oldest value in the buffer.
     */
    DROP_OLDEST,

    /**
     * Drops the newly offered value.
     */
    IGNORE_NEWEST
}
