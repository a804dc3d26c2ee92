package unnamed

import androidx.paging.PageFetcher
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingConfig

/**
 * Pager provides a [Flow] of [PagingData], built from a configuration and the PagingSource
 * instances created by [pagingSourceFactory].
 *
 * @param config Configurations to be used for this Pager instance
 * @param initialKey Initial key used for the first refresh
 * @param remoteMediator Optional mediator handed to the page fetcher
 * @param pagingSourceFactory Used to create instances of PagingSource when needed for refreshes
 */

class Pager<Key : Any, Value : Any>(
    config: PagingConfig,
    initialKey: Key?,
    remoteMediator: RemoteMediator<Key, Value>?,
    pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    /**
     * Convenience constructor with no remote mediator.
     */
    constructor(
        config: PagingConfig,
        initialKey: Key? = null,
        pagingSourceFactory: () -> PagingSource<Key, Value>
    ) : this(config, initialKey, null, pagingSourceFactory)

    val flow: Flow<PagingData<Value>>

    @JvmField
    val pageFetcher = PageFetcher(
        pagingSourceFactory =
            if (pagingSourceFactory is PagingSourceProvider<Key, Value>) {
                // Provider factories supply their own create function directly.
                pagingSourceFactory::create
            } else {
                // Plain factories are wrapped in a suspend lambda that calls them.
                suspend { pagingSourceFactory() }
            },
        initialKey = initialKey,
        config = config,
        remoteMediator = remoteMediator
    )

    init {
        // Initializers run in declaration order, so pageFetcher must stay declared above this init
        // block.
        flow = pageFetcher.flow
    }
}
