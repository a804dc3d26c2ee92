package unnamed

/**
 * Failure that occurred while reading.
 *
 * @param[readException] The exception thrown while reading
 * @param[version] The version passed to the base state
 */
class ReadFailure<T>(val readException: Throwable, version: Int) :
  VersionedModel<T>(version)
