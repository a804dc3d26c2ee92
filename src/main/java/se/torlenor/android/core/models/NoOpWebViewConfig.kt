/*
 * Supplies fixed WebViewConfig values: local override on, a test base URL, no extra headers, and a
 * session flow that holds null and is never updated here.
 */
package se.torlenor.android.core.models

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class NoOpWebViewConfig : WebViewConfig {
    override val localOverride: Boolean = true
    override val baseUrl: String = "https://www.listings.test"
    override val userAgent: String = ""
    override val extraHeaders: Map<String, String> = emptyMap()
    override val userSessionData: Flow<String?> = MutableStateFlow(null)
}
