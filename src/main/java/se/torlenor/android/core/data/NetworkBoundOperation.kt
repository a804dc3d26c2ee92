/*
 * Runs a remote-changing operation as an optimistic local update, then a remote call, then a local
 * save and reread. getResult fixes that order, and subclasses supply every step as a hook. Both
 * outcomes finish by rereading local data.
 */
package se.torlenor.android.core.data

/**
 * Underlying network bound operation interface.
 */
abstract class NetworkBoundOperation<LOCAL, REMOTE, ERROR, PARAMETERS> {
    abstract suspend fun fetchFromLocal(parameters: PARAMETERS): LOCAL?
    abstract suspend fun fetchFromRemote(parameters: PARAMETERS): NetworkResult<REMOTE, ERROR>
    abstract suspend fun onRemoteError(
        error: ERROR,
        parameters: PARAMETERS
    )

    abstract suspend fun saveRemoteData(
        remoteData: REMOTE,
        parameters: PARAMETERS
    )

    /**
     * The returned function undoes the optimistic change; getResult calls it only when the remote
     * error carries no data.
     */
    abstract suspend fun optimisticallyUpdateLocalData(parameters: PARAMETERS): (suspend () -> Unit)?

    abstract suspend fun getSuccessResult(localData: LOCAL?): LegacyResult<LOCAL, ERROR>

    suspend fun getResult(parameters: PARAMETERS): LegacyResult<LOCAL, ERROR> {
        // The local update is applied before the remote call, so local readers see the change
        // while the request is pending.
        val optimisticallyUpdateRevertFun = optimisticallyUpdateLocalData(parameters)
        val remoteData = fetchFromRemote(parameters)
        return when (remoteData) {
            is NetworkResult.Success -> {
                saveRemoteData(remoteData.data, parameters)
                val localData = fetchFromLocal(parameters)
                getSuccessResult(localData)
            }

            is NetworkResult.Error -> {
                // An error carrying data stores that data in place of the revert, so the local
                // state follows the server's copy.
                if (remoteData.data != null) {
                    saveRemoteData(remoteData.data, parameters)
                } else {
                    optimisticallyUpdateRevertFun?.invoke()
                }
                // The error hook runs after saving or reverting and before the reread, so the
                // LegacyError carries the repaired local data.
                onRemoteError(remoteData.error, parameters)
                val localData = fetchFromLocal(parameters)
                LegacyResult.LegacyError(
                    data = localData,
                    error = remoteData.error
                )
            }
        }
    }
}
