/*
 * A model state that carries an exception and is fixed at version Int.MAX_VALUE.
 */
package unnamed

class FailureState<T>(val finalException: Throwable) : VersionedModel<T>(version = Int.MAX_VALUE)
