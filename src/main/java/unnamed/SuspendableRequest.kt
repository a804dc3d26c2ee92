/*
 * Suspending hook that turns a NetworkIoException into a T.
 */
package unnamed

interface SuspendableRequest<T> {

    suspend fun handle(ex: NetworkIoException): T
}
