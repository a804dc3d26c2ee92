package unnamed

/**
 * The error a listing repository hands on with a failed load: the screens name it LoadError, the
 * repositories AbstractBase.
 */
typealias LoadError = AbstractBase

/** The listing view model's name for the same repository error. */
typealias ListingError = AbstractBase
