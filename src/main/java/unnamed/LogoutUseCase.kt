package unnamed

import javax.inject.Inject
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.LogoutCause

/**
 * Logs the user out, written from its callers: the stored session and its cause, then the tokens
 * (User hands the cause on to AuthStateManager).
 */
class LogoutUseCase @Inject constructor(
    private val user: User,
    private val userDao: UserDao,
) {
    suspend fun logout(logoutCause: LogoutCause? = null) {
        userDao.logout(logoutCause)
        user.logout(logoutCause)
    }
}
