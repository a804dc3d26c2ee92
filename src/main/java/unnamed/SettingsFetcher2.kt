/*
 * Fetches settings text by id and version as a suspending call, returning the outcome wrapped in a
 * Result.
 */
package unnamed

interface SettingsFetcher2 {
  suspend fun fetchSettings(
    settingsId: String,
    version: String,
    defaultLanguage: String?,
    bypassCache: Boolean
  ): Result<FetchResponse<String>>
}
