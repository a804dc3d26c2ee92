package unnamed

/**
 * Allows to fetch available languages
 */
interface LanguageRepository2 {
    /**
     * Fetches available languages.
     */
    suspend fun fetchAvailableLanguages(
        settingsId: String,
        version: String,
        bypassCache: Boolean,
    ): FetchResult<List<String>>
}
