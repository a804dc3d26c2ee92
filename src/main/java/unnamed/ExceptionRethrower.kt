/*
 * A SuspendableRequest whose handle never returns a value: it rethrows the NetworkIoException it
 * receives.
 */
package unnamed

internal class ExceptionRethrower<T> : SuspendableRequest<T> {
    override suspend fun handle(ex: NetworkIoException): T {
        throw ex
    }
}
