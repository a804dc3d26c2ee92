package unnamed

/**
 * Identifies a mapping of offsets from original to transformed and from transformed to original.
 */
interface OffsetMapping {
    /**
     * Maps offset in original text to offset in transformed text.
     */
    fun originalToTransformed(offset: Int): Int

    /**
     * Maps offset in transformed text to offset in original text.
     */
    fun transformedToOriginal(offset: Int): Int

    /**
     * IDENTITY fits only when every character keeps its original offset, so both directions return
     * the offset unchanged.
     */
    companion object {
        /** An [OffsetMapping] that maps offsets directly to each other. */
        val IDENTITY = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return offset
            }

            override fun transformedToOriginal(offset: Int): Int {
                return offset
            }
        }
    }
}
