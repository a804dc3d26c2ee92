/*
 * Adapts the language service to SettingsFetcher2: it loads the selected language, then packs the
 * service's selected language, user location and etag flag into a Result. Any Exception becomes a
 * failed Result.
 */
package unnamed

internal class SelectedLanguageLoader(private val languageService: LanguageService) : SettingsFetcher2 {
    override suspend fun fetchSettings(
        settingsId: String,
        version: String,
        defaultLanguage: String,
        bypassCache: Boolean,
    ): Result<SelectedLanguageData<String>> = try {
        // If either value read below is still null after loading, !! throws NullPointerException,
        // and the catch turns it into a failure.
        languageService.loadSelectedLanguage(settingsId, version, defaultLanguage, bypassCache)
        Result.success(
            SelectedLanguageData(
                languageService.selectedLanguage!!,
                languageService.userLocation!!,
                languageService.languagesEtagChanged,
            )
        )
    } catch (e: Exception) {
        Result.failure(e)
    }
}
