package unnamed

import javax.inject.Inject
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao

class UserSessionCleaner @Inject constructor(
    private val user: User,
    private val userDao: UserDao,
    private val customerIOWrapper: CustomerIOManager
) {
    /**
     * Resets only notification and push-token state; nothing else about the user changes.
     */
    suspend fun logout() {
        user.notificationsEnabled = false
        customerIOWrapper.deleteDeviceToken()
        // An empty id is the stored value of a device without one.
        userDao.setPushDeviceId("")
    }
}
