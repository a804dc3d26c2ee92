package unnamed

/**
 * Thrown when the rate limit has been exceeded.
 *
 * @param retryMillis the milliseconds to wait before retrying
 */
public class RateLimitExceededException(
    public val retryMillis: Long,
    errorMessage: CharSequence?,
) : TypedException("androidx.credentials.SignalCredentialStateException.RATE_LIMIT_EXCEEDED", errorMessage) {
    /**
     * Empty companion object, so extensions can be declared on it.
     */
    public companion object
}
