package unnamed

/**
 * A listener for upload progress.
 *
 * @param bytesSentTotal  the total number of bytes sent so far
 * @param contentLength   the total number of bytes being sent, can be null
 */
interface UploadProgressListener {
    /**
     * contentLength may be null, and then no fraction can be derived from bytesSentTotal.
     */
    suspend fun onProgress(bytesSentTotal: Long, contentLength: Long?)
}
