package se.torlenor.android.core.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Subclasses provide the local and remote sources. asFlow emits Empty, then any cached local
 * value, then an error if the remote call fails, and then keeps following the local store.
 */
abstract class NetworkBoundResource<LOCAL, REMOTE, ERROR, PARAMETERS> {

    /**
     * The returned flow does not complete on its own, because it ends by following fetchFromLocal.
     * Collectors must cancel it.
     */
    fun asFlow(
        parameters: PARAMETERS,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Flow<ResultWrapper<LOCAL, ERROR>> {
        return flow {
            // Empty is emitted before any suspending work, so collectors get a state right away.
            emit(ResultWrapper.Empty())

            // The optimistic update runs before the first local read, so the cached value emitted
            // next already shows it.
            val undoLocalUpdate = optimisticallyUpdateLocalData(parameters)
            var wasDataPresentLocally = false
            // Only the first local value is taken here. If there is none, or it is null, nothing
            // is emitted and the flag stays false.
            fetchFromLocal(parameters).firstOrNull()?.let {
                wasDataPresentLocally = true
                emit(ResultWrapper.WrappedSuccess(it))
            }

            // The remote call runs after the cached emission, so cached data is shown while the
            // network call is pending.
            val networkResult = fetchFromRemote(parameters)
            when (networkResult) {
                is NetworkResult.Error -> {
                    // Rollback any optimistic local updates if the remote call fails
                    networkResult.data?.let { remoteData ->
                        // If the backend returns modified local data along with the error we store it
                        saveRemoteData(remoteData, parameters)
                    } ?: undoLocalUpdate?.invoke() // Undo optimistic update if there is no data to store
                    // This runs after the backend data is saved or the optimistic update is
                    // undone.
                    onRemoteError(networkResult.error, parameters)

                    // The local data is read again so the error carries the saved or rolled-back
                    // state. It is null if nothing is stored locally.
                    emit(
                        ResultWrapper.WrappedError(
                            data = fetchFromLocal(parameters).firstOrNull(),
                            error = networkResult.error
                        )
                    )
                }

                is NetworkResult.Success -> {
                    // No special action is needed for undoing the optimistic update here since the updated data will just be overwritten
                    saveRemoteData(networkResult.data, parameters)
                }
            }

            // After success, the saved remote data reaches collectors through this stream. After
            // an error, the same local value may arrive again here as a success.
            emitAll(
                fetchFromLocal(parameters)
                    .map { result ->
                        result?.let {
                            // Once any value has been seen, a later null from the local store
                            // becomes Loading instead of being dropped.
                            wasDataPresentLocally = true
                            ResultWrapper.WrappedSuccess(it)
                        } ?: run {
                            // A null with no earlier data is filtered out unless the subclass opts
                            // in, so collectors keep the Empty state.
                            if (shouldEmitNullAsSuccess() || wasDataPresentLocally) {
                                ResultWrapper.Loading()
                            } else {
                                null
                            }
                        }
                    }
                    .filterNotNull()
            )
        }.flowOn(ioDispatcher)
    }

    /**
     * Optimistically updates the local data based on the provided parameters.
     *
     * This method is used to update the local data store with the given parameters before the
     * data has been fetched from the remote source. This is typically used in scenarios where the
     * local data store needs to be updated immediately to reflect the expected changes, such as
     * when a user interacts with the UI and the changes need to be reflected in real-time.
     *
     * @param parameters The parameters used to update the local data. These parameters are typically
     *                   derived from user interactions or other events that require the local data
     *                   to be updated.
     * @return A function that can be used to undo the update (e.g rollback the optimistic update if
     *         there was an error when updating remote data)
     */
    open suspend fun optimisticallyUpdateLocalData(parameters: PARAMETERS): (suspend () -> Unit)? =
        null

    /**
     * Determines whether emitting a null value should be treated as a successful outcome.
     *
     * By default, this method returns `false`, indicating that a null value should not be
     * considered a success. However, this behavior can be overridden in subclasses if needed.
     */
    open fun shouldEmitNullAsSuccess(): Boolean = false

    /**
     * Load data stored remotely
     *
     * The data is remotely stored so requires a network connection.
     */
    abstract suspend fun fetchFromRemote(
        parameters: PARAMETERS
    ): NetworkResult<REMOTE, ERROR>

    /**
     * Save the data received from the remote source
     *
     * Note: Make sure the local data source shares a single instance to itself, this is done by
     * using distinctUntilChanged
     */
    abstract suspend fun saveRemoteData(
        remoteData: REMOTE,
        parameters: PARAMETERS,
    )

    /**
     * Handler for potential local actions to deal with an API error
     * Perhaps some operations should be retried, or depending on the error some UX should appear
     * notifying the user about an error
     */
    abstract suspend fun onRemoteError(error: ERROR, parameters: PARAMETERS)

    /**
     * Load data stored locally
     *
     * Note that this is the local Flow<LOCAL>
     */
    abstract fun fetchFromLocal(parameters: PARAMETERS): Flow<LOCAL?>
}
