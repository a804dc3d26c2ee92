/*
 * Keeps user and device IDs in a properties file and clears them when the configured API keys
 * differ from the ones stored earlier. The constructor creates the storage directory, loads the
 * file and runs syncApiKeys before any other call, so every read sees reconciled data. The setters
 * store null as an empty string.
 */
package unnamed

import com.amplitude.id.utilities.PropertiesFile

internal class PropertiesIdStorage(
    private val configuration: IdentityConfiguration,
) : UserIdentityTracker {

    private val propertiesFile: PropertiesFile

    init {
        val storageDirectory = configuration.storageDirectory
        ensureDirectory(storageDirectory)

        propertiesFile =
            PropertiesFile(storageDirectory, configuration.fileName, configuration.logger)
        propertiesFile.load()
        // This must run after load, because the comparison reads keys stored previously.
        syncApiKeys()
    }

    override fun getCurrentSession(): Session {
        val userId = propertiesFile.getString(USER_ID_KEY, null)
        val deviceId = propertiesFile.getString(DEVICE_ID_KEY, null)
        return Session(userId = userId, deviceId = deviceId)
    }

    override fun setUserId(userId: String?) {
        propertiesFile.putString(USER_ID_KEY, userId.orEmpty())
    }

    override fun setDeviceId(deviceId: String?) {
        propertiesFile.putString(DEVICE_ID_KEY, deviceId.orEmpty())
    }

    /**
     * A null configured key or an absent stored key counts as matching, so only a change between
     * two non-null keys triggers a reset.
     */
    private fun isStoredKeyMatching(key: String, apiKey: String?): Boolean {
        if (apiKey == null) {
            return true
        }
        val previousKey = propertiesFile.getString(key, null) ?: return true
        return previousKey == apiKey
    }

    private fun syncApiKeys() {
        if (!isStoredKeyMatching(APPLIED_API_KEY_KEY, configuration.apiKey) ||
            !isStoredKeyMatching(APPLIED_EXPERIMENT_API_KEY_KEY, configuration.experimentApiKey)
        ) {
            // Both IDs and both stored keys are removed together, and the current keys are written
            // back just below.
            propertiesFile.remove(
                listOf(USER_ID_KEY, DEVICE_ID_KEY, APPLIED_API_KEY_KEY, APPLIED_EXPERIMENT_API_KEY_KEY),
            )
        }

        configuration.apiKey?.let { propertiesFile.putString(APPLIED_API_KEY_KEY, it) }
        configuration.experimentApiKey?.let {
            propertiesFile.putString(
                APPLIED_EXPERIMENT_API_KEY_KEY,
                it
            )
        }
    }

    companion object {
        private const val USER_ID_KEY = "user_id"
        private const val DEVICE_ID_KEY = "device_id"
        private const val APPLIED_API_KEY_KEY = "api_key"
        private const val APPLIED_EXPERIMENT_API_KEY_KEY = "experiment_api_key"
    }
}
