package unnamed

import com.usercentrics.tcf.core.model.gvl.Declarations

/**
 * Suspends while fetching; the language string is passed through as given.
 */
interface DeclarationsFetcher {
    /**
     * Fetches the declarations for the given [language].
     */
    suspend fun fetchDeclarations(language: String): Declarations
}
