package unnamed

/**
 * The priority with which batches will be uploaded.
 *
 * @param maxBatchesPerUploadJob The maximum number of batches to upload in a single upload job.
 */
enum class UploadPriority(val maxBatchesPerUploadJob: Int) {
    /**
     * A LOW upload job sends one batch; a HIGH job sends up to 100.
     */
    LOW(1),

    MEDIUM(20),

    HIGH(100),
    ;
}
