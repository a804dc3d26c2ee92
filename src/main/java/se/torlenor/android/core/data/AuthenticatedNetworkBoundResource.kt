/*
 * Gates a NetworkBoundResource on login state from the user DAO. Through flatMapLatest, each new
 * userProperties emission cancels the previous inner flow. A null loggedIn yields a single
 * data-less error carrying loginRequiredError. Otherwise resource results pass through unchanged,
 * and a login-required error also runs the handler.
 */
package se.torlenor.android.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import se.torlenor.android.core.datastore.UserDao
import unnamed.Initializer

class AuthenticatedNetworkBoundResource<LOCAL, REMOTE, ERROR, PARAMETERS>(
    private val userDao: UserDao,
    private val loginRequiredError: ERROR,
    private val loginRequiredErrorHandler: Initializer,
    private val networkBoundResource: NetworkBoundResource<LOCAL, REMOTE, ERROR, PARAMETERS>
) {
    fun asFlow(parameters: PARAMETERS): Flow<ResultWrapper<LOCAL, ERROR>> {
        return userDao
            .userProperties
            .flatMapLatest { userProperties ->
                if (userProperties.loggedIn == null) {
                    flowOf(ResultWrapper.WrappedError(data = null, error = loginRequiredError))
                } else {
                    networkBoundResource
                        .asFlow(parameters)
                        .onEach { result ->
                            if (result is ResultWrapper.WrappedError && result.error == loginRequiredError) {
                                loginRequiredErrorHandler.initialize()
                            }
                        }
                }
            }
    }
}
