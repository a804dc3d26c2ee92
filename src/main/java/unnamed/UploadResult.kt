package unnamed

public class UploadResult(public val statusCode: Int, public val oversize: Boolean, public val eventIds: List<Long>) {
    /**
     * Only 2xx counts as success: 204 does, 304 does not.
     */
    internal val isSuccessful: Boolean get() = statusCode in 200..299
    internal fun shouldRetry(customRetryForStatusCodes: Map<Int, Boolean>?, retryAllowed: Boolean): Boolean {
        // A successful request
        if (isSuccessful) {
            return false
        }
        // if retrying is not an option at all
        if (!retryAllowed) {
            return false
        }
        // We have a status code, a request to the API was made and it wasn't successful.
        // Request was too big so don't retry
        if (oversize) {
            return false
        }
        // A map entry overrides the default list below, e.g. 401 to true forces a retry. The
        // checks above still take precedence.
        if (customRetryForStatusCodes != null && customRetryForStatusCodes.containsKey(statusCode)) {
            return customRetryForStatusCodes[statusCode]!!
        }
        // Status codes that indicates retrying is pointless
        val retryDiscardCodes = HashSet(listOf(400, 401, 403, 410, 422))
        return !retryDiscardCodes.contains(statusCode)
    }
}
