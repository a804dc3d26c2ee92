/*
 * Runs the wrapped operation only when the user store reports a logged-in user, otherwise
 * returning the login-required error; if the operation itself fails with that error, the login
 * handler is started.
 */
package se.torlenor.android.core.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import se.torlenor.android.core.data.LegacyResult.LegacyError
import se.torlenor.android.core.datastore.UserDao
import unnamed.Initializer

class LoginGuardedOperation<LOCAL, REMOTE, ERROR, PARAMETERS>(
    private val userDao: UserDao,
    private val loginRequiredError: ERROR,
    private val loginRequiredHandler: Initializer,
    private val operation: NetworkBoundOperation<LOCAL, REMOTE, ERROR, PARAMETERS>,
    private val dispatcher: CoroutineContext,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun loadIfLoggedIn(parameters: PARAMETERS): LegacyResult<LOCAL, ERROR> = withContext(dispatcher) {
        // Only the first mapped value is taken, but mapLatest cancels an unfinished operation if
        // the login state changes before it completes.
        userDao.loggedIn()
            .distinctUntilChanged()
            .mapLatest { loggedIn ->
                if (!loggedIn) {
                    // No data accompanies this error, since nothing was fetched.
                    return@mapLatest LegacyError(null, loginRequiredError)
                }

                val result: LegacyResult<LOCAL, ERROR> = operation.getResult(parameters)
                // Uses equals on ERROR, so only an error equal to loginRequiredError triggers the
                // handler.
                if (result is LegacyError && result.error == loginRequiredError) {
                    loginRequiredHandler.initialize()
                }

                result
            }
            .first()
    }
}
