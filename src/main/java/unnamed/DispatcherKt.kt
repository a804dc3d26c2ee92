/*
 * Returns the dispatcher that CoroutineDispatchers.dispatcher() gives.
 */
package unnamed

fun getDispatcher(): kotlinx.coroutines.CoroutineDispatcher = CoroutineDispatchers.dispatcher()
