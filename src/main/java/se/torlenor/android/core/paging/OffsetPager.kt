package se.torlenor.android.core.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Offset-based pager with one local `state` flow holding the arguments, the paging
 * phase and the loaded/total counts.
 *
 * [observe] combines that state with the watcher's flow and starts the first page
 * fetch when the arguments change or nothing has been loaded yet; [fetchNext] appends
 * further pages from the current loaded count.
 */
internal class OffsetPager<Arguments, T>(
    private val coroutineScope: CoroutineScope,
    private val watcher: (Arguments) -> Flow<T?>,
    private val fetcher: suspend (Arguments, offset: Int) -> LoadResult,
) {
    internal data class InternalState<Arguments>(
        val arguments: Arguments? = null,
        val paging: PagingState = PagingState.Loading,
        val loadedCount: Int = 0,
        val total: Int = 0,
        val hasLoaded: Boolean = false,
    )

    private val state = MutableStateFlow(InternalState<Arguments>())

    /** Snapshot of the current arguments. */
    fun getCurrentArguments(): Arguments? = state.value.arguments

    /**
     * Reactive feed for [arguments], combining the local watcher with the paging state.
     * Starts the initial page fetch on the pager's owning scope and reloads when
     * [arguments] change; load/error state flows in via [PageResult].
     */
    fun observe(arguments: Arguments): Flow<PageResult<T>> {
        return combine(
            state,
            watcher(arguments)
                .onEach { items ->
                    // The watcher lost its data after a load: start over from a fresh state.
                    if (items == null && state.value.hasLoaded) {
                        // Clearing the arguments makes needsFetchFor return true below.
                        state.value = InternalState()
                    }
                    if (needsFetchFor(state.value, arguments)) {
                        // Storing the arguments before launching keeps later emissions from
                        // launching a second first-page fetch.
                        state.update { it.copy(arguments = arguments) }
                        coroutineScope.launch { fetchPage(arguments, offset = 0) }
                    }
                },
        ) { state, items ->
            when {
                items != null -> PageResult.Content(items, state.paging)
                // An error replaces the content only before any page has loaded.
                state.paging is PagingState.RefreshError && !state.hasLoaded -> PageResult.ErrorResult
                else -> PageResult.LoadingResult
            }
        }.distinctUntilChanged()
    }

    suspend fun refresh() {
        state.value.arguments?.let { args ->
            fetchPage(args, offset = 0)
        }
    }

    /** Loads the next page if there is one. No-op while already loading or complete. */
    suspend fun fetchNext() {
        val current = state.value
        if (current.paging is PagingState.Complete) return
        // Loading blocks next-page fetches until the first page settles, so no offset is taken
        // from an old count.
        if (current.paging is PagingState.LoadingMore || current.paging is PagingState.Loading) return
        val args = current.arguments ?: return
        state.update { it.copy(paging = PagingState.LoadingMore) }
        // The offset is the count from before this call, so pages append in order.
        fetchPage(args, current.loadedCount)
    }

    /** Resumes after a failure: the next page after a load-more error, else page 0. */
    suspend fun retry() {
        if (state.value.paging is PagingState.LoadMoreError) {
            // LoadMoreError passes the guards in fetchNext, so the failed offset is requested
            // again.
            fetchNext()
        } else {
            refresh()
        }
    }

    private suspend fun fetchPage(args: Arguments, offset: Int) {
        val isFirstPage = offset == 0
        // Only the first page moves to Loading; later pages keep the LoadingMore set by fetchNext.
        state.update { oldState ->
            oldState.copy(
                arguments = args,
                paging = if (isFirstPage) PagingState.Loading else oldState.paging,
            )
        }

        when (val r = fetcher(args, offset)) {
            is LoadResult.LoadSuccess -> state.update { s ->
                val lc = if (isFirstPage) r.fetchedCount else s.loadedCount + r.fetchedCount
                s.copy(
                    paging = if (lc >= r.total) PagingState.Complete else PagingState.Idle,
                    loadedCount = lc,
                    total = r.total,
                    hasLoaded = true,
                )
            }
            LoadResult.LoadError -> state.update {
                it.copy(paging = if (isFirstPage) PagingState.RefreshError else PagingState.LoadMoreError)
            }
        }
    }

    private fun needsFetchFor(
        current: InternalState<Arguments>,
        args: Arguments,
    ): Boolean {
        if (current.arguments != args) return true
        // With the same arguments, refetch only when nothing has loaded and no first load is
        // running; after a RefreshError the next watcher emission starts a new fetch.
        return current.paging !is PagingState.Loading &&
                !current.hasLoaded
    }
}
