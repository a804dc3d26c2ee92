package unnamed

/**
 * Exception thrown when SDK initialization is cancelled.
 */
class SdkInitCancelledException(reason: String) : java.util.concurrent.CancellationException(
    "SDK initialization was cancelled: $reason"
)
