package unnamed

internal interface SettingsFetcher4 {

    /**
     * Fetches the settings with the specified [settingsId]
     */
    fun fetchSettings(settingsId: String, onError: (Throwable) -> Unit)

}
