package se.torlenor.android.core.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import se.torlenor.android.core.datastore.UserDao

/**
 * Returns an error carrying [notLoggedInError] while no user is logged in,
 * otherwise the result of [onLoggedIn].
 */
suspend fun <T, E> UserDao.observeLoggedInUser(
    notLoggedInError: E,
    onLoggedIn: suspend () -> LegacyResult<T, E>,
): LegacyResult<T, E> {
    // Only the first emission is used, so this reads the current login state once and returns
    // instead of following later changes.
    return userProperties
        .mapLatest { properties ->
            when (properties.loggedIn) {
                // A null loggedIn value counts as logged out, and the error carries no data.
                null -> LegacyResult.LegacyError(null, notLoggedInError)
                else -> onLoggedIn()
            }
        }
        .first()
}
