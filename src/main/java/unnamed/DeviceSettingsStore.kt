/*
 * Declares reading and saving of a nullable device token and of device settings.
 */
package unnamed

interface DeviceSettingsStore {
    val deviceToken: String?
    val settings: DeviceSettings

    fun saveDeviceToken(token: String?)

    fun saveSettings(value: DeviceSettings)
}
