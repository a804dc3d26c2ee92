/*
 * Handles a NetworkIoException by returning whatever produceNewData computes from it.
 */
package unnamed

internal class ProducedDataSource<R>(private val produceNewData: (NetworkIoException) -> R) : SuspendableRequest<R> {
    override suspend fun handle(ex: NetworkIoException): R = produceNewData(ex)
}
