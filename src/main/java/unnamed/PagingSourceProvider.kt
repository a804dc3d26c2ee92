/*
 * Wraps a PagingSource factory so it can be called either as a plain function or, through
 * pagingSource, on a chosen dispatcher.
 */
package unnamed

import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class PagingSourceProvider<Key : Any, Value : Any>(
    private val dispatcher: CoroutineDispatcher,
    private val delegate: () -> PagingSource<Key, Value>
) : () -> PagingSource<Key, Value> {

    suspend fun pagingSource(): PagingSource<Key, Value> =
        withContext(dispatcher) { delegate() }

    /**
     * Runs the factory on the caller's thread, without switching to dispatcher.
     */
    override fun invoke(): PagingSource<Key, Value> {
        return delegate()
    }
}
