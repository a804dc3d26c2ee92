package unnamed

/**
 * Why an explore data fetch failed: the error side of [Result3] in the explore repositories.
 * [MappingError3] (a response without the expected data) and [GenericFailure] are its kinds.
 */
sealed class DataError(val cause: Throwable? = null)

/** A fetch that threw or returned GraphQL errors. */
object GenericFailure : DataError(null)

/** The same error type under the names its callers use. */
typealias ErrorReason = DataError
typealias AbstractBase2 = DataError
