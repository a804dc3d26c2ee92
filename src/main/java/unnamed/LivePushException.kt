package unnamed

/** A saved search's live push could not be turned on; the explore hub retries the save without it. */
class LivePushException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
