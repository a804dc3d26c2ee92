/*
 * Registers this device for push: gets a messaging token, registers it, then marks notifications
 * on and stores the token as the push device ID.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao

class PushDeviceRegistrar @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebaseMessagingRepository: FcmTokenProvider,
    private val createPushDevice: PushTokenRegistrar,
    private val user: User,
    private val userDao: UserDao,
) {
    suspend fun registerPushDevice() {
        val isNotificationsEnabled = userDao.isNotificationsEnabled.first()
        // Returns without work when the stored flag is already true, before the login check runs.
        if (isNotificationsEnabled) return

        if (userDao.isLoggedIn().not()) return

        val token = firebaseMessagingRepository.fetchFcmToken()

        createPushDevice.registerPushToken(context, token)

        // The flag and device ID are stored only after registerPushToken returns, so if it throws,
        // neither is written.
        user.notificationsEnabled = true
        val pushDeviceId = PushDeviceId(token)
        userDao.setPushDeviceId(deviceId = pushDeviceId.value)
    }
}
