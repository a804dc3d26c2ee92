/*
 * Suspending source of legal basis translations for a language, with a flag to bypass any cache.
 */
package unnamed

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

internal interface TranslationsFetcher {
	suspend fun fetchTranslations(language: String, bypassCache: Boolean): LegalBasisLocalization
}
